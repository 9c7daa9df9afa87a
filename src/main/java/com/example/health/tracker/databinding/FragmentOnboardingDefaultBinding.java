/*
 * Gives typed access to the fragment_onboarding_default layout: a VslOnboardingNextButton, an
 * illustration ShapeableImageView and two MaterialTextViews. An instance comes either from
 * inflate, which creates the tree, or from bind on an existing tree;
 * FragmentOnboardingAdFullScreenBinding.bind calls bind directly on its fullScreenDefaultView
 * container. bind checks the four ids in a fixed order and throws a NullPointerException naming
 * the first one absent.
 */
package com.example.health.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton;
import com.example.health.tracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentOnboardingDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VslOnboardingNextButton btnNextOnboarding;

  @NonNull
  public final ShapeableImageView ivIllustrations1;

  @NonNull
  public final MaterialTextView tvDrinkWater;

  @NonNull
  public final MaterialTextView tvStayHydrated;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null.
   */
  private FragmentOnboardingDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull VslOnboardingNextButton btnNextOnboarding,
      @NonNull ShapeableImageView ivIllustrations1, @NonNull MaterialTextView tvDrinkWater,
      @NonNull MaterialTextView tvStayHydrated) {
    this.rootView = rootView;
    this.btnNextOnboarding = btnNextOnboarding;
    this.ivIllustrations1 = ivIllustrations1;
    this.tvDrinkWater = tvDrinkWater;
    this.tvStayHydrated = tvStayHydrated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached so the layout root comes back; with attachToParent
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_onboarding_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss; the break skips the constructor and leaves id set to that
    // missing view's id.
    missingId: {
      id = R.id.btnNextOnboarding;
      VslOnboardingNextButton btnNextOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOnboarding == null) {
        break missingId;
      }

      id = R.id.iv_illustrations_1;
      ShapeableImageView ivIllustrations1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrations1 == null) {
        break missingId;
      }

      id = R.id.tv_drink_water;
      MaterialTextView tvDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkWater == null) {
        break missingId;
      }

      id = R.id.tv_stay_hydrated;
      MaterialTextView tvStayHydrated = ViewBindings.findChildViewById(rootView, id);
      if (tvStayHydrated == null) {
        break missingId;
      }

      // When bound from FragmentOnboardingAdFullScreenBinding, the view found under
      // fullScreenDefaultView must itself be a ConstraintLayout or this cast fails.
      return new FragmentOnboardingDefaultBinding((ConstraintLayout) rootView, btnNextOnboarding,
          ivIllustrations1, tvDrinkWater, tvStayHydrated);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

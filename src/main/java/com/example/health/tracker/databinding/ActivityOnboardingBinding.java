/*
 * Binds the activity_onboarding layout to typed fields for a next button, a dots page indicator, a
 * ViewPager, an illustration image and two text views. Construction always passes through bind,
 * which the inflate methods call after building the tree and which callers may also use on a root
 * they inflated themselves. bind looks up each required view by id in a fixed order and stops at
 * the first one that is absent, reporting its resource name in a NullPointerException. A binding
 * that is returned therefore has every field set.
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
import androidx.viewpager.widget.ViewPager;

import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton;
import com.example.health.tracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom button type from the vsltemplate4 library; any view with this id that is not of this
   * type fails when the lookup result is assigned.
   */
  @NonNull
  public final VslOnboardingNextButton btnNext;

  /**
   * DotsIndicator from the viewpagerdotsindicator library.
   */
  @NonNull
  public final DotsIndicator indicatorPageOnboarding;

  @NonNull
  public final ShapeableImageView ivIllustrations1;

  @NonNull
  public final MaterialTextView tvDrinkWater;

  @NonNull
  public final MaterialTextView tvStayHydrated;

  @NonNull
  public final ViewPager viewPagerOnboarding;

  /**
   * Private, so the only instances come from bind after every lookup has succeeded.
   */
  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull VslOnboardingNextButton btnNext,
      @NonNull DotsIndicator indicatorPageOnboarding, @NonNull ShapeableImageView ivIllustrations1,
      @NonNull MaterialTextView tvDrinkWater, @NonNull MaterialTextView tvStayHydrated,
      @NonNull ViewPager viewPagerOnboarding) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.indicatorPageOnboarding = indicatorPageOnboarding;
    this.ivIllustrations1 = ivIllustrations1;
    this.tvDrinkWater = tvDrinkWater;
    this.tvStayHydrated = tvStayHydrated;
    this.viewPagerOnboarding = viewPagerOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving layout params unset until the root
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when
    // parent is given; the parent only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so one routine applies the missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A labeled block lets each failed lookup break straight to the shared error path instead of
    // repeating the throw.
    missingId: {
      id = R.id.btn_next;
      VslOnboardingNextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicatorPageOnboarding;
      DotsIndicator indicatorPageOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPageOnboarding == null) {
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

      id = R.id.viewPagerOnboarding;
      ViewPager viewPagerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnboarding == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root is cast to ConstraintLayout,
      // so another root type throws ClassCastException.
      return new ActivityOnboardingBinding((ConstraintLayout) rootView, btnNext,
          indicatorPageOnboarding, ivIllustrations1, tvDrinkWater, tvStayHydrated,
          viewPagerOnboarding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

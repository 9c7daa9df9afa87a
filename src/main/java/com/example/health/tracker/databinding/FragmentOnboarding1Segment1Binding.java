/*
 * Gathers the views of the fragment_onboarding_1_segment_1 layout into typed final fields. Both
 * inflate methods end in bind, and bind can also be called on a tree that is already inflated. It
 * looks up six required views in a fixed order and builds the object only if all of them are
 * found; otherwise it throws, naming the first missing id. After construction nothing changes, and
 * getRoot hands back the ConstraintLayout at the top of the tree.
 */
package com.example.health.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton;
import com.example.health.tracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentOnboarding1Segment1Binding implements ViewBinding {
  /**
   * Top of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is set once, from a lookup that bind has already checked for null.
   */
  @NonNull
  public final VslOnboardingNextButton btnNextOnboarding;

  @NonNull
  public final ShapeableImageView ivIllustrations1;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final MaterialTextView tvDrinkWater;

  @NonNull
  public final MaterialTextView tvStayHydrated;

  private FragmentOnboarding1Segment1Binding(@NonNull ConstraintLayout rootView,
      @NonNull VslOnboardingNextButton btnNextOnboarding,
      @NonNull ShapeableImageView ivIllustrations1, @NonNull FrameLayout nativeAdView,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull MaterialTextView tvDrinkWater,
      @NonNull MaterialTextView tvStayHydrated) {
    this.rootView = rootView;
    this.btnNextOnboarding = btnNextOnboarding;
    this.ivIllustrations1 = ivIllustrations1;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
    this.tvDrinkWater = tvDrinkWater;
    this.tvStayHydrated = tvStayHydrated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding1Segment1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding1Segment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies layout params, and addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_1_segment_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding1Segment1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this block to the error code below, where id still holds the
    // id of the lookup that failed. If both iv_illustrations_1 and tv_drink_water are absent, the
    // break fires at iv_illustrations_1 and only that id is named.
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

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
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

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException rather than the missing-view error.
      return new FragmentOnboarding1Segment1Binding((ConstraintLayout) rootView, btnNextOnboarding,
          ivIllustrations1, nativeAdView, shimmerContainerNative, tvDrinkWater, tvStayHydrated);
    }
    // getResourceName maps the integer id back to its package:id/entry name, so the message ends
    // in something like :id/tv_drink_water instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds R.layout.fragment_onboarding_1, holding its root ConstraintLayout, a
 * VslOnboardingNextButton, a FrameLayout under the nativeAdView id and a ShimmerFrameLayout.
 * inflate expands the layout, and bind resolves the three ids in order. bind throws with the first
 * missing id's resource name instead of returning a partial binding.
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

public final class FragmentOnboarding1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VslOnboardingNextButton btnNextOnboarding;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * The view under shimmer_container_native must be a ShimmerFrameLayout, or the assignment in
   * bind fails with a cast error.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  /**
   * Private, so instances come only from bind once all three views are known to be non-null.
   */
  private FragmentOnboarding1Binding(@NonNull ConstraintLayout rootView,
      @NonNull VslOnboardingNextButton btnNextOnboarding, @NonNull FrameLayout nativeAdView,
      @NonNull ShimmerFrameLayout shimmerContainerNative) {
    this.rootView = rootView;
    this.btnNextOnboarding = btnNextOnboarding;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the addView below attaches only when asked and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding1Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error below can name the missing view.
    int id;
    // The lookup order is btnNextOnboarding, nativeAdView, shimmer_container_native. If
    // nativeAdView is absent, the error names it and the shimmer lookup never runs.
    missingId: {
      id = R.id.btnNextOnboarding;
      VslOnboardingNextButton btnNextOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOnboarding == null) {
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

      return new FragmentOnboarding1Binding((ConstraintLayout) rootView, btnNextOnboarding,
          nativeAdView, shimmerContainerNative);
    }
    // getResourceName yields the full name of whichever id was being searched when the block was
    // broken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

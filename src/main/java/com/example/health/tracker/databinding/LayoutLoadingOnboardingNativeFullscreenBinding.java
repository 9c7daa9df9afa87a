/*
 * Provides a binding for a loading-placeholder layout whose root is a ShimmerFrameLayout and which
 * has no child views to look up. inflate builds the layout, optionally adds it to a parent, and
 * calls bind. bind only checks and casts the root.
 */
package com.example.health.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.health.tracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for R.layout.layout_loading_onboarding_native_fullscreen: a ShimmerFrameLayout root with
 * no bound children.
 */
public final class LayoutLoadingOnboardingNativeFullscreenBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LayoutLoadingOnboardingNativeFullscreenBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingOnboardingNativeFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingOnboardingNativeFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the addView below, which requires
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading_onboarding_native_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingOnboardingNativeFullscreenBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null from a Java caller is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a ShimmerFrameLayout fails this cast.
    return new LayoutLoadingOnboardingNativeFullscreenBinding((ShimmerFrameLayout) rootView);
  }
}

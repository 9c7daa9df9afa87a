/*
 * Gives typed, non-null handles to the views of the splash layout so callers avoid their own id
 * lookups. Callers either use an inflate overload, which inflates the layout and hands its root to
 * bind, or pass an already inflated root straight to bind. bind resolves each child by id in a
 * fixed order and builds an instance only when all of them are found; otherwise it throws, naming
 * the first missing id. The root must be a ConstraintLayout, and that one view is held twice, as
 * the private root behind getRoot and as the public main field.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.health.tracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Same object as main; bind casts the passed root into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final FrameLayout flBottomAd;

  /**
   * Not found by id: bind fills it by casting the root, so it is the very view getRoot returns,
   * not a child of it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNativeLayout2;

  @NonNull
  public final ShapeableImageView splashIcon;

  @NonNull
  public final MaterialTextView tvTitle;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull FrameLayout bannerAdView,
      @NonNull MaterialButton btnContinue, @NonNull FrameLayout flBottomAd,
      @NonNull ConstraintLayout main, @NonNull FrameLayout nativeAdView,
      @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull ShimmerFrameLayout shimmerContainerNativeLayout2,
      @NonNull ShapeableImageView splashIcon, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.animation = animation;
    this.bannerAdView = bannerAdView;
    this.btnContinue = btnContinue;
    this.flBottomAd = flBottomAd;
    this.main = main;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
    this.shimmerContainerNativeLayout2 = shimmerContainerNativeLayout2;
    this.splashIcon = splashIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with attachToRoot true would return the
    // parent instead of the new root; the parent is still given so the root's layout params are
    // built for it.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control falls to
    // the throw below with id still set to the id that failed.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.bannerAdView;
      FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.flBottomAd;
      FrameLayout flBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (flBottomAd == null) {
        break missingId;
      }

      // A cast rather than a lookup, so there is no null check: a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.shimmer_container_native_layout2;
      ShimmerFrameLayout shimmerContainerNativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNativeLayout2 == null) {
        break missingId;
      }

      id = R.id.splash_icon;
      ShapeableImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, animation, bannerAdView,
          btnContinue, flBottomAd, main, nativeAdView, shimmerContainerNative,
          shimmerContainerNativeLayout2, splashIcon, tvTitle);
    }
    // For example, with animation and bannerAdView present but btn_continue absent, id equals
    // R.id.btn_continue here and the message carries its full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

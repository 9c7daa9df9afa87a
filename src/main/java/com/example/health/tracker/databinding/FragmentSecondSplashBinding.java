/*
 * Gives typed access to the fragment_second_splash layout: a Lottie animation view, an
 * illustration ShapeableImageView and two MaterialTextViews for a heading and a status line.
 * inflate creates the tree and hands it to bind, which checks animation, iv_illustrations,
 * tv_heading and tv_status in that order and throws a NullPointerException naming the first absent
 * id. The binding holds references only and does not start the animation or set any text itself.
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

import com.airbnb.lottie.LottieAnimationView;
import com.example.health.tracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentSecondSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only checks that this LottieAnimationView exists under the root, not which animation it
   * loads.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ShapeableImageView ivIllustrations;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvStatus;

  private FragmentSecondSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ShapeableImageView ivIllustrations,
      @NonNull MaterialTextView tvHeading, @NonNull MaterialTextView tvStatus) {
    this.rootView = rootView;
    this.animation = animation;
    this.ivIllustrations = ivIllustrations;
    this.tvHeading = tvHeading;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the splash root is returned; with attachToParent true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_second_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondSplashBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw below can name the first view that was
    // missing.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.iv_illustrations;
      ShapeableImageView ivIllustrations = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrations == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout fails
      // the cast.
      return new FragmentSecondSplashBinding((ConstraintLayout) rootView, animation,
          ivIllustrations, tvHeading, tvStatus);
    }
    // Example: if animation and iv_illustrations resolve but tv_heading does not, id equals
    // R.id.tv_heading here and tv_status was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

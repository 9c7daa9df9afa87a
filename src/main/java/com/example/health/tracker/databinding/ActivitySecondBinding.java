/*
 * Binds the activity_second layout to a Lottie animation view, an illustration image and two text
 * views. Callers get an instance from inflate, which builds the tree and optionally adds it to a
 * parent, or from bind on a root they already hold. bind finds the four views by id in order and
 * either returns a fully populated binding or throws NullPointerException naming the first missing
 * id.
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

public final class ActivitySecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LottieAnimationView from the Lottie library; like the other fields it is set once and never
   * null after bind.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ShapeableImageView ivIllustrations;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvStatus;

  private ActivitySecondBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_second, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first lookup that returns null breaks out here and skips the remaining ones.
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

      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivitySecondBinding((ConstraintLayout) rootView, animation, ivIllustrations,
          tvHeading, tvStatus);
    }
    // Resolves the failing id to its resource name so the error identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

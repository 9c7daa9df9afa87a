/*
 * Inflates the saved dialog layout and holds its one required LottieAnimationView beside the
 * ConstraintLayout root. The inflate overloads inflate the layout, may attach it, and pass the
 * root to bind. bind either returns the binding or throws a NullPointerException naming the
 * animation id if that view is absent.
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

public final class SavedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  private SavedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation) {
    this.rootView = rootView;
    this.animation = animation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the dialog's own root is returned; a parent, if given, only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.saved_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new SavedDialogBinding((ConstraintLayout) rootView, animation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the sensor-not-found dialog layout and holds its four required child views, an
 * animation, a button and two text views, beside the ConstraintLayout root. The inflate overloads
 * inflate the layout, may attach it, and then pass the root to bind. bind searches the ids in
 * field order and either returns a binding with all four views or throws a NullPointerException
 * naming the first missing id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SensorNotFoundDialogBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView tvSensorNotFound;

  /**
   * Private; bind is the only caller and passes each view only after finding it.
   */
  private SensorNotFoundDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull MaterialButton btnOk,
      @NonNull MaterialTextView textView, @NonNull MaterialTextView tvSensorNotFound) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnOk = btnOk;
    this.textView = textView;
    this.tvSensorNotFound = tvSensorNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorNotFoundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorNotFoundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned rather than the parent.
    // addView below attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sensor_not_found_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorNotFoundDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if animation and btn_ok are found but text_view is missing, id holds text_view when
    // the block is left, and tv_sensor_not_found is never searched.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.text_view;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_sensor_not_found;
      MaterialTextView tvSensorNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvSensorNotFound == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // top-level view is not a ConstraintLayout.
      return new SensorNotFoundDialogBinding((ConstraintLayout) rootView, animation, btnOk,
          textView, tvSensorNotFound);
    }
    // id still holds the failed lookup, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

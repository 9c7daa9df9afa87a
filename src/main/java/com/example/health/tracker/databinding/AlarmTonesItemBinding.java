/*
 * Gives typed, non-null handles to the three views of the alarm tone item layout, an icon, an
 * is_checked image and a title text, under a ConstraintLayout root. inflate produces the layout
 * and passes its root to bind, which resolves the three ids in order and throws, naming the first
 * one not found.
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

import com.example.health.tracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class AlarmTonesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ShapeableImageView isChecked;

  @NonNull
  public final MaterialTextView tvToneTitle;

  private AlarmTonesItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView icon,
      @NonNull ShapeableImageView isChecked, @NonNull MaterialTextView tvToneTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.isChecked = isChecked;
    this.tvToneTitle = tvToneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmTonesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only shapes the root's layout params; with true it also
   * receives the root, and must then be non-null.
   */
  @NonNull
  public static AlarmTonesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item's own root; inflating with attachToRoot true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.alarm_tones_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmTonesItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out of this labeled block skips the constructor and reaches the throw, with id
    // still holding the last id tried.
    missingId: {
      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.is_checked;
      ShapeableImageView isChecked = ViewBindings.findChildViewById(rootView, id);
      if (isChecked == null) {
        break missingId;
      }

      id = R.id.tv_tone_title;
      MaterialTextView tvToneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToneTitle == null) {
        break missingId;
      }

      // The lookups never check the root's type, so a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new AlarmTonesItemBinding((ConstraintLayout) rootView, icon, isChecked, tvToneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

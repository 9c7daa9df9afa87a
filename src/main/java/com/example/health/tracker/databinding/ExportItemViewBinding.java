/*
 * Binds the export_item_view row layout to typed fields: an icon, a check image and a text.
 * inflate builds the row and calls bind, which looks up icon, is_checked and text_view under the
 * root. It throws a NullPointerException naming the first id it cannot find. An adapter would fill
 * the text and icon from this binding and change the check image to show whether the row is
 * chosen.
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

/**
 * Binds export_item_view. isChecked is a ShapeableImageView, not a boolean.
 */
public final class ExportItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ShapeableImageView isChecked;

  @NonNull
  public final MaterialTextView textView;

  private ExportItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView icon, @NonNull ShapeableImageView isChecked,
      @NonNull MaterialTextView textView) {
    this.rootView = rootView;
    this.icon = icon;
    this.isChecked = isChecked;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root while still using parent for
    // layout params. A true attachToParent then adds it through addView, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.export_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id changes before every lookup, so the error path names the first failing view. If
    // is_checked and text_view are both absent, the message carries is_checked.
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

      id = R.id.text_view;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and otherwise throws ClassCastException.
      return new ExportItemViewBinding((ConstraintLayout) rootView, icon, isChecked, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

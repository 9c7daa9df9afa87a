/*
 * Binds the water_reminder_item_view layout, giving typed access to a MaterialSwitch and three
 * text views for time, time unit and title under a ConstraintLayout root. The two inflate
 * overloads differ only in whether a parent shapes and receives the root, and both finish in bind.
 * bind returns a binding only once all four views are found, and the final fields keep each
 * binding tied to that tree.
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

public final class WaterReminderItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialSwitch switchBox;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvTimeUnit;

  @NonNull
  public final MaterialTextView tvTitle;

  private WaterReminderItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialSwitch switchBox, @NonNull MaterialTextView tvTime,
      @NonNull MaterialTextView tvTimeUnit, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.switchBox = switchBox;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterReminderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterReminderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means this method, not the inflater, decides whether to call
    // parent.addView, and that call needs parent to be non-null.
    View root = inflater.inflate(R.layout.water_reminder_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterReminderItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order of lookups decides which view a failure names: id is overwritten just before each
    // search. So if switch_box is found but tv_time is not, the break leaves id at R.id.tv_time
    // and tv_time_unit and tv_title are never searched.
    missingId: {
      id = R.id.switch_box;
      MaterialSwitch switchBox = ViewBindings.findChildViewById(rootView, id);
      if (switchBox == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_unit;
      MaterialTextView tvTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WaterReminderItemViewBinding((ConstraintLayout) rootView, switchBox, tvTime,
          tvTimeUnit, tvTitle);
    }
    // Only the break path gets here, and it turns the missing ID into a NullPointerException whose
    // message holds the view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

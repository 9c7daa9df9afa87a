/*
 * Binds the water_intake_history_item layout: a ConstraintLayout root holding a LinearLayout and
 * four text views for date, quantity, time and unit. The inflate overloads build the view tree and
 * pass its root to bind, which finds each child by ID and builds the instance through the private
 * constructor. A binding is returned only when all five views are found, and the final fields tie
 * it to that one tree.
 */
package com.example.health.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.health.tracker.R;
import com.google.android.material.textview.MaterialTextView;

public final class WaterIntakeHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottle;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvQuantity;

  @NonNull
  public final MaterialTextView tvTime;

  @NonNull
  public final MaterialTextView tvUnit;

  private WaterIntakeHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottle, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvQuantity, @NonNull MaterialTextView tvTime,
      @NonNull MaterialTextView tvUnit) {
    this.rootView = rootView;
    this.llBottle = llBottle;
    this.tvDate = tvDate;
    this.tvQuantity = tvQuantity;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterIntakeHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout
    // attributes on the layout's root element are not applied until the view gets params some
    // other way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterIntakeHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot stays false. A true
    // attachToParent therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.water_intake_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterIntakeHistoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order, and id is reassigned before each one, so after a break it
    // names the first view not found. For example, if ll_bottle is found but tv_date is not, the
    // message ends with tv_date's resource name and the last three lookups never run.
    missingId: {
      id = R.id.ll_bottle;
      LinearLayout llBottle = ViewBindings.findChildViewById(rootView, id);
      if (llBottle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      MaterialTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MaterialTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      MaterialTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new WaterIntakeHistoryItemBinding((ConstraintLayout) rootView, llBottle, tvDate,
          tvQuantity, tvTime, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null handles to the views of a record item layout with systolic, diastolic and
 * pulse fields: eight text views and two image views under a ConstraintLayout root. The inflate
 * overloads inflate the layout and pass its root to bind, or a caller passes an inflated root
 * straight to bind. bind looks up the ten ids alphabetically by field name and builds the instance
 * only after every one is found, so any instance has all fields set. On the first failure it
 * throws a NullPointerException whose message carries that id's resource name.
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

public final class BpRecordItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView dateCard;

  @NonNull
  public final ShapeableImageView ivEdit;

  @NonNull
  public final ShapeableImageView ivStatusDot;

  @NonNull
  public final MaterialTextView timeCard;

  @NonNull
  public final MaterialTextView tvDiastolicValueCard;

  /**
   * Separate from tvPulseRateCard; the two have distinct ids and bind requires both.
   */
  @NonNull
  public final MaterialTextView tvPulse;

  @NonNull
  public final MaterialTextView tvPulseRateCard;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvSystolicValueCard;

  @NonNull
  public final MaterialTextView unitCard;

  private BpRecordItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView dateCard, @NonNull ShapeableImageView ivEdit,
      @NonNull ShapeableImageView ivStatusDot, @NonNull MaterialTextView timeCard,
      @NonNull MaterialTextView tvDiastolicValueCard, @NonNull MaterialTextView tvPulse,
      @NonNull MaterialTextView tvPulseRateCard, @NonNull MaterialTextView tvStatus,
      @NonNull MaterialTextView tvSystolicValueCard, @NonNull MaterialTextView unitCard) {
    this.rootView = rootView;
    this.dateCard = dateCard;
    this.ivEdit = ivEdit;
    this.ivStatusDot = ivStatusDot;
    this.timeCard = timeCard;
    this.tvDiastolicValueCard = tvDiastolicValueCard;
    this.tvPulse = tvPulse;
    this.tvPulseRateCard = tvPulseRateCard;
    this.tvStatus = tvStatus;
    this.tvSystolicValueCard = tvSystolicValueCard;
    this.unitCard = unitCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BpRecordItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is added to it after inflation.
   */
  @NonNull
  public static BpRecordItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the item's root, which bind needs;
    // the parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.bp_record_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BpRecordItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block straight to the throw, so the constructor never
    // sees a null view and later lookups never run.
    missingId: {
      id = R.id.date_card;
      MaterialTextView dateCard = ViewBindings.findChildViewById(rootView, id);
      if (dateCard == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ShapeableImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_status_dot;
      ShapeableImageView ivStatusDot = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusDot == null) {
        break missingId;
      }

      id = R.id.time_card;
      MaterialTextView timeCard = ViewBindings.findChildViewById(rootView, id);
      if (timeCard == null) {
        break missingId;
      }

      // Lookups follow field-name order, not on-screen order: with both tv_diastolic_value_card
      // and tv_systolic_value_card missing, the error names the diastolic one, since it is checked
      // first.
      id = R.id.tv_diastolic_value_card;
      MaterialTextView tvDiastolicValueCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiastolicValueCard == null) {
        break missingId;
      }

      id = R.id.tv_pulse;
      MaterialTextView tvPulse = ViewBindings.findChildViewById(rootView, id);
      if (tvPulse == null) {
        break missingId;
      }

      id = R.id.tv_pulse_rate_card;
      MaterialTextView tvPulseRateCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseRateCard == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_systolic_value_card;
      MaterialTextView tvSystolicValueCard = ViewBindings.findChildViewById(rootView, id);
      if (tvSystolicValueCard == null) {
        break missingId;
      }

      id = R.id.unit_card;
      MaterialTextView unitCard = ViewBindings.findChildViewById(rootView, id);
      if (unitCard == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even after all ten lookups passed.
      return new BpRecordItemViewBinding((ConstraintLayout) rootView, dateCard, ivEdit,
          ivStatusDot, timeCard, tvDiastolicValueCard, tvPulse, tvPulseRateCard, tvStatus,
          tvSystolicValueCard, unitCard);
    }
    // For instance, if only unit_card is absent, nine lookups succeed, id ends as R.id.unit_card,
    // and the message names it in package:id/unit_card form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

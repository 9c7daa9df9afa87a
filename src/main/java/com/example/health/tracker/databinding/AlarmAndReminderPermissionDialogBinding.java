/*
 * Gives typed, non-null handles to the views of the alarm-and-reminder permission dialog layout: a
 * nested ConstraintLayout, three image views and eight text views under a ConstraintLayout root.
 * The inflate overloads inflate that layout and pass its root to bind, and bind can also take a
 * root inflated elsewhere. bind resolves all twelve ids one by one and constructs the binding only
 * after every lookup succeeds, so no instance has a null field. On the first failure it throws a
 * NullPointerException carrying that id's resource name.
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

public final class AlarmAndReminderPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnConfirm;

  /**
   * A child found by id under the root, so it is a different view from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeableImageView ivCross;

  @NonNull
  public final ShapeableImageView ivGrayBack;

  @NonNull
  public final ShapeableImageView ivReminderIcon;

  @NonNull
  public final MaterialTextView tvAllowSettings;

  @NonNull
  public final MaterialTextView tvAppPermission;

  @NonNull
  public final MaterialTextView tvRequestText;

  @NonNull
  public final MaterialTextView tvStepOne;

  @NonNull
  public final MaterialTextView tvStepThird;

  @NonNull
  public final MaterialTextView tvStepTwo;

  @NonNull
  public final MaterialTextView tvTitle;

  private AlarmAndReminderPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnConfirm, @NonNull ConstraintLayout constraintLayout,
      @NonNull ShapeableImageView ivCross, @NonNull ShapeableImageView ivGrayBack,
      @NonNull ShapeableImageView ivReminderIcon, @NonNull MaterialTextView tvAllowSettings,
      @NonNull MaterialTextView tvAppPermission, @NonNull MaterialTextView tvRequestText,
      @NonNull MaterialTextView tvStepOne, @NonNull MaterialTextView tvStepThird,
      @NonNull MaterialTextView tvStepTwo, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.constraintLayout = constraintLayout;
    this.ivCross = ivCross;
    this.ivGrayBack = ivGrayBack;
    this.ivReminderIcon = ivReminderIcon;
    this.tvAllowSettings = tvAllowSettings;
    this.tvAppPermission = tvAppPermission;
    this.tvRequestText = tvRequestText;
    this.tvStepOne = tvStepOne;
    this.tvStepThird = tvStepThird;
    this.tvStepTwo = tvStepTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmAndReminderPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are dropped and the caller
    // must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmAndReminderPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching through addView afterwards keeps the returned view the
    // layout root, which bind requires.
    View root = inflater.inflate(R.layout.alarm_and_reminder_permission_dialog, parent, false);
    if (attachToParent) {
      // Runs whenever attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmAndReminderPermissionDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out here with id naming the failure, and none of the lookups after
    // it run.
    missingId: {
      id = R.id.btn_confirm;
      // The result lands in a typed local, so a btn_confirm view of another class throws
      // ClassCastException rather than the missing-view error.
      MaterialTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_cross;
      ShapeableImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.iv_gray_back;
      ShapeableImageView ivGrayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGrayBack == null) {
        break missingId;
      }

      id = R.id.iv_reminder_icon;
      ShapeableImageView ivReminderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderIcon == null) {
        break missingId;
      }

      id = R.id.tv_allow_settings;
      MaterialTextView tvAllowSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowSettings == null) {
        break missingId;
      }

      id = R.id.tv_app_permission;
      MaterialTextView tvAppPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPermission == null) {
        break missingId;
      }

      id = R.id.tv_request_text;
      MaterialTextView tvRequestText = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestText == null) {
        break missingId;
      }

      id = R.id.tv_step_one;
      MaterialTextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      // Checks run alphabetically by field name, so tv_step_third comes before tv_step_two: if
      // both are absent, the message names tv_step_third.
      id = R.id.tv_step_third;
      MaterialTextView tvStepThird = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThird == null) {
        break missingId;
      }

      id = R.id.tv_step_two;
      MaterialTextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new AlarmAndReminderPermissionDialogBinding((ConstraintLayout) rootView, btnConfirm,
          constraintLayout, ivCross, ivGrayBack, ivReminderIcon, tvAllowSettings, tvAppPermission,
          tvRequestText, tvStepOne, tvStepThird, tvStepTwo, tvTitle);
    }
    // getResourceName turns the int id into a readable name in package:id/entry form; if only
    // tv_title is absent, the name ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

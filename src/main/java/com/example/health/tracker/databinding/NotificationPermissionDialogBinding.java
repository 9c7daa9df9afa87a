/*
 * Inflates the notification permission dialog layout and holds its twelve required child views,
 * which are text views, image views and an inner ConstraintLayout, in public final fields beside
 * the ConstraintLayout root. The inflate overloads inflate the layout, may attach it to a parent,
 * and then pass the root to bind; bind also accepts a view inflated elsewhere. bind looks up each
 * id in field order. It either returns a binding holding all twelve views or throws a
 * NullPointerException naming the first id it could not find, so it never returns a partial
 * binding.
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

public final class NotificationPermissionDialogBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed MaterialTextView, the type bind looks up for btn_confirm, despite the field's name.
   */
  @NonNull
  public final MaterialTextView btnConfirm;

  /**
   * A nested ConstraintLayout found under the constraint_layout id; it is a separate view from the
   * root, and bind requires both.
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

  /**
   * Private; bind is its only caller and supplies every view in field order.
   */
  private NotificationPermissionDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate: the root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned rather than the parent.
    // Attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.notification_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPermissionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btn_confirm and constraint_layout are found but iv_cross is missing, id holds
    // iv_cross when the block is left, and the nine ids after it are never searched.
    missingId: {
      id = R.id.btn_confirm;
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

      // Lookups follow field order, not step order, so tv_step_third is checked before
      // tv_step_two; if both are missing, the message names tv_step_third.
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

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // layout's top-level view is not a ConstraintLayout.
      return new NotificationPermissionDialogBinding((ConstraintLayout) rootView, btnConfirm,
          constraintLayout, ivCross, ivGrayBack, ivReminderIcon, tvAllowSettings, tvAppPermission,
          tvRequestText, tvStepOne, tvStepThird, tvStepTwo, tvTitle);
    }
    // Converts the id that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the fragment_water_reminder layout: its root plus sixteen child views.
 * Either inflate overload builds the view tree from the layout resource and passes its root to
 * bind. bind looks up each required child by ID and stops at the first one absent; if all are
 * found, it hands every view to the private constructor. The object holds only final references
 * and no other state, and getRoot returns the top ConstraintLayout.
 */
package com.example.health.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.health.tracker.R;
import com.example.health.tracker.customview.HumanFigureView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The constructor is private, so instances come only from bind; every public field is final and
 * set once from a lookup that succeeded, so no field is ever null.
 */
public final class FragmentWaterReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView addWater;

  @NonNull
  public final MaterialButton btnHistoryAndStats;

  @NonNull
  public final LinearLayout btnMinus;

  @NonNull
  public final LinearLayout btnPlus;

  @NonNull
  public final MaterialTextView dailyGoal;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivEditGoal;

  @NonNull
  public final ShapeableImageView ivHistory;

  @NonNull
  public final ShapeableImageView ivReminder;

  @NonNull
  public final MaterialTextView number;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView tvDailyGoalValue;

  @NonNull
  public final MaterialTextView tvIntakeValue;

  @NonNull
  public final MaterialTextView tvNumberValue;

  @NonNull
  public final MaterialTextView tvPercentage;

  /**
   * The declared type is the app's HumanFigureView, so the element with ID water_view must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HumanFigureView waterView;

  /**
   * Performs no checks of its own, because bind has already confirmed each view is non-null before
   * calling it.
   */
  private FragmentWaterReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView addWater, @NonNull MaterialButton btnHistoryAndStats,
      @NonNull LinearLayout btnMinus, @NonNull LinearLayout btnPlus,
      @NonNull MaterialTextView dailyGoal, @NonNull ShapeableImageView ivBack,
      @NonNull ShapeableImageView ivEditGoal, @NonNull ShapeableImageView ivHistory,
      @NonNull ShapeableImageView ivReminder, @NonNull MaterialTextView number,
      @NonNull ScrollView scrollView, @NonNull MaterialTextView tvDailyGoalValue,
      @NonNull MaterialTextView tvIntakeValue, @NonNull MaterialTextView tvNumberValue,
      @NonNull MaterialTextView tvPercentage, @NonNull HumanFigureView waterView) {
    this.rootView = rootView;
    this.addWater = addWater;
    this.btnHistoryAndStats = btnHistoryAndStats;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.dailyGoal = dailyGoal;
    this.ivBack = ivBack;
    this.ivEditGoal = ivEditGoal;
    this.ivHistory = ivHistory;
    this.ivReminder = ivReminder;
    this.number = number;
    this.scrollView = scrollView;
    this.tvDailyGoalValue = tvDailyGoalValue;
    this.tvIntakeValue = tvIntakeValue;
    this.tvNumberValue = tvNumberValue;
    this.tvPercentage = tvPercentage;
    this.waterView = waterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored field itself, so the caller and this binding share one view tree.
    return rootView;
  }

  @NonNull
  public static FragmentWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build layout params suited to that container. attachToRoot
    // is always false, so the call returns the layout's own root rather than parent, and attaching
    // is done below.
    View root = inflater.inflate(R.layout.fragment_water_reminder, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child ID throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWaterReminderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before searching, so a break out of this labeled block leaves id
    // naming the view that was not found. The lookups run in a fixed order and the first absent
    // one wins: if add_water exists but btn_history_and_stats does not, id stays
    // R.id.btn_history_and_stats and later IDs are never searched.
    missingId: {
      id = R.id.add_water;
      // findChildViewById searches below rootView and returns null when nothing matches. A match
      // of the wrong class throws ClassCastException at this assignment instead of breaking.
      ShapeableImageView addWater = ViewBindings.findChildViewById(rootView, id);
      if (addWater == null) {
        break missingId;
      }

      id = R.id.btn_history_and_stats;
      MaterialButton btnHistoryAndStats = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryAndStats == null) {
        break missingId;
      }

      id = R.id.btn_minus;
      LinearLayout btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      LinearLayout btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.daily_goal;
      MaterialTextView dailyGoal = ViewBindings.findChildViewById(rootView, id);
      if (dailyGoal == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_goal;
      ShapeableImageView ivEditGoal = ViewBindings.findChildViewById(rootView, id);
      if (ivEditGoal == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ShapeableImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_reminder;
      ShapeableImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.number;
      MaterialTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_daily_goal_value;
      MaterialTextView tvDailyGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyGoalValue == null) {
        break missingId;
      }

      id = R.id.tv_intake_value;
      MaterialTextView tvIntakeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntakeValue == null) {
        break missingId;
      }

      id = R.id.tv_number_value;
      MaterialTextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      MaterialTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.water_view;
      HumanFigureView waterView = ViewBindings.findChildViewById(rootView, id);
      if (waterView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails here even when every child was found.
      return new FragmentWaterReminderBinding((ConstraintLayout) rootView, addWater,
          btnHistoryAndStats, btnMinus, btnPlus, dailyGoal, ivBack, ivEditGoal, ivHistory,
          ivReminder, number, scrollView, tvDailyGoalValue, tvIntakeValue, tvNumberValue,
          tvPercentage, waterView);
    }
    // Reached only through a break; getResourceName turns the saved numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

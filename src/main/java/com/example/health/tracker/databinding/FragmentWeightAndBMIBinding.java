/*
 * Holds typed references to the fragment_weight_and_b_m_i layout: its root plus twenty-one child
 * views. These are two nested ConstraintLayouts, three ShapeableImageViews, two RangeBarChart
 * views and fourteen MaterialTextViews. Both inflate overloads turn the layout resource into a
 * view tree and forward its root to bind. bind resolves the children one by one in a fixed order
 * and throws on the first missing ID; if all are found, it passes them with the root to the
 * private constructor. The binding keeps no state beyond these final references.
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

import com.example.health.rangebarchart.RangeBarChart;
import com.example.health.tracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Every public field is final and non-null once construction succeeds; a binding with any view
 * absent is never built.
 */
public final class FragmentWeightAndBMIBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout inside the root, not the root itself, so it is found by ID like any other
   * child.
   */
  @NonNull
  public final ConstraintLayout clBmiRecord;

  @NonNull
  public final ConstraintLayout clWeightRecord;

  @NonNull
  public final ShapeableImageView ivAddBmi;

  @NonNull
  public final ShapeableImageView ivAddWeight;

  @NonNull
  public final ShapeableImageView ivBack;

  /**
   * RangeBarChart comes from the com.example.health.rangebarchart package. The elements with IDs
   * range_bar_chart and range_bar_chart_bmi must be of that class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RangeBarChart rangeBarChart;

  @NonNull
  public final RangeBarChart rangeBarChartBmi;

  @NonNull
  public final MaterialTextView textViewAvr;

  @NonNull
  public final MaterialTextView textViewAvrBmi;

  @NonNull
  public final MaterialTextView textViewBmi;

  @NonNull
  public final MaterialTextView textViewMax;

  @NonNull
  public final MaterialTextView textViewMaxBmi;

  @NonNull
  public final MaterialTextView textViewMin;

  @NonNull
  public final MaterialTextView textViewMinBmi;

  @NonNull
  public final MaterialTextView textViewWeight;

  @NonNull
  public final MaterialTextView tvAvrBmi;

  @NonNull
  public final MaterialTextView tvAvrWeight;

  @NonNull
  public final MaterialTextView tvMaxBmi;

  @NonNull
  public final MaterialTextView tvMaxWeight;

  @NonNull
  public final MaterialTextView tvMinBmi;

  @NonNull
  public final MaterialTextView tvMinWeight;

  /**
   * Takes all twenty-two views in the same order bind passes them. Adding a view means changing
   * the fields, this signature and the call in bind together.
   */
  private FragmentWeightAndBMIBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBmiRecord, @NonNull ConstraintLayout clWeightRecord,
      @NonNull ShapeableImageView ivAddBmi, @NonNull ShapeableImageView ivAddWeight,
      @NonNull ShapeableImageView ivBack, @NonNull RangeBarChart rangeBarChart,
      @NonNull RangeBarChart rangeBarChartBmi, @NonNull MaterialTextView textViewAvr,
      @NonNull MaterialTextView textViewAvrBmi, @NonNull MaterialTextView textViewBmi,
      @NonNull MaterialTextView textViewMax, @NonNull MaterialTextView textViewMaxBmi,
      @NonNull MaterialTextView textViewMin, @NonNull MaterialTextView textViewMinBmi,
      @NonNull MaterialTextView textViewWeight, @NonNull MaterialTextView tvAvrBmi,
      @NonNull MaterialTextView tvAvrWeight, @NonNull MaterialTextView tvMaxBmi,
      @NonNull MaterialTextView tvMaxWeight, @NonNull MaterialTextView tvMinBmi,
      @NonNull MaterialTextView tvMinWeight) {
    this.rootView = rootView;
    this.clBmiRecord = clBmiRecord;
    this.clWeightRecord = clWeightRecord;
    this.ivAddBmi = ivAddBmi;
    this.ivAddWeight = ivAddWeight;
    this.ivBack = ivBack;
    this.rangeBarChart = rangeBarChart;
    this.rangeBarChartBmi = rangeBarChartBmi;
    this.textViewAvr = textViewAvr;
    this.textViewAvrBmi = textViewAvrBmi;
    this.textViewBmi = textViewBmi;
    this.textViewMax = textViewMax;
    this.textViewMaxBmi = textViewMaxBmi;
    this.textViewMin = textViewMin;
    this.textViewMinBmi = textViewMinBmi;
    this.textViewWeight = textViewWeight;
    this.tvAvrBmi = tvAvrBmi;
    this.tvAvrWeight = tvAvrWeight;
    this.tvMaxBmi = tvMaxBmi;
    this.tvMaxWeight = tvMaxWeight;
    this.tvMinBmi = tvMinBmi;
    this.tvMinWeight = tvMinWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root itself, shared with whatever container the caller attaches it to.
    return rootView;
  }

  @NonNull
  public static FragmentWeightAndBMIBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is left detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightAndBMIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root rather than
    // parent. parent, if given, only shapes the layout params the root receives.
    View root = inflater.inflate(R.layout.fragment_weight_and_b_m_i, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing ID throws while the root already sits inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWeightAndBMIBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned just before each search, so when a break exits this block it still holds
    // the ID that failed. For example, if every view up to text_view_bmi is present but
    // text_view_max is absent, id ends as R.id.text_view_max and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.cl_bmi_record;
      // findChildViewById returns null when no view under rootView carries the ID, which triggers
      // the break. A view of the wrong class throws ClassCastException here instead.
      ConstraintLayout clBmiRecord = ViewBindings.findChildViewById(rootView, id);
      if (clBmiRecord == null) {
        break missingId;
      }

      id = R.id.cl_weight_record;
      ConstraintLayout clWeightRecord = ViewBindings.findChildViewById(rootView, id);
      if (clWeightRecord == null) {
        break missingId;
      }

      id = R.id.iv_add_bmi;
      ShapeableImageView ivAddBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBmi == null) {
        break missingId;
      }

      id = R.id.iv_add_weight;
      ShapeableImageView ivAddWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWeight == null) {
        break missingId;
      }

      // R.id.iv_back is one integer shared by every layout that uses that ID name. The search is
      // confined to rootView, so it finds only the view inside this layout.
      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.range_bar_chart;
      RangeBarChart rangeBarChart = ViewBindings.findChildViewById(rootView, id);
      if (rangeBarChart == null) {
        break missingId;
      }

      id = R.id.range_bar_chart_bmi;
      RangeBarChart rangeBarChartBmi = ViewBindings.findChildViewById(rootView, id);
      if (rangeBarChartBmi == null) {
        break missingId;
      }

      id = R.id.text_view_avr;
      MaterialTextView textViewAvr = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvr == null) {
        break missingId;
      }

      id = R.id.text_view_avr_bmi;
      MaterialTextView textViewAvrBmi = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvrBmi == null) {
        break missingId;
      }

      id = R.id.text_view_bmi;
      MaterialTextView textViewBmi = ViewBindings.findChildViewById(rootView, id);
      if (textViewBmi == null) {
        break missingId;
      }

      id = R.id.text_view_max;
      MaterialTextView textViewMax = ViewBindings.findChildViewById(rootView, id);
      if (textViewMax == null) {
        break missingId;
      }

      id = R.id.text_view_max_bmi;
      MaterialTextView textViewMaxBmi = ViewBindings.findChildViewById(rootView, id);
      if (textViewMaxBmi == null) {
        break missingId;
      }

      id = R.id.text_view_min;
      MaterialTextView textViewMin = ViewBindings.findChildViewById(rootView, id);
      if (textViewMin == null) {
        break missingId;
      }

      id = R.id.text_view_min_bmi;
      MaterialTextView textViewMinBmi = ViewBindings.findChildViewById(rootView, id);
      if (textViewMinBmi == null) {
        break missingId;
      }

      id = R.id.text_view_weight;
      MaterialTextView textViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeight == null) {
        break missingId;
      }

      id = R.id.tv_avr_bmi;
      MaterialTextView tvAvrBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvAvrBmi == null) {
        break missingId;
      }

      id = R.id.tv_avr_weight;
      MaterialTextView tvAvrWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAvrWeight == null) {
        break missingId;
      }

      id = R.id.tv_max_bmi;
      MaterialTextView tvMaxBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBmi == null) {
        break missingId;
      }

      id = R.id.tv_max_weight;
      MaterialTextView tvMaxWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxWeight == null) {
        break missingId;
      }

      id = R.id.tv_min_bmi;
      MaterialTextView tvMinBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBmi == null) {
        break missingId;
      }

      id = R.id.tv_min_weight;
      MaterialTextView tvMinWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvMinWeight == null) {
        break missingId;
      }

      // The cast demands that the inflated layout's top element is a ConstraintLayout; a different
      // root type fails even after all children were found.
      return new FragmentWeightAndBMIBinding((ConstraintLayout) rootView, clBmiRecord,
          clWeightRecord, ivAddBmi, ivAddWeight, ivBack, rangeBarChart, rangeBarChartBmi, textViewAvr,
          textViewAvrBmi, textViewBmi, textViewMax, textViewMaxBmi, textViewMin, textViewMinBmi,
          textViewWeight, tvAvrBmi, tvAvrWeight, tvMaxBmi, tvMaxWeight, tvMinBmi, tvMinWeight);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers can rely on every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

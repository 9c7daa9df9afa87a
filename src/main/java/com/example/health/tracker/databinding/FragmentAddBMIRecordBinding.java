/*
 * Binds the views of the fragment_add_b_m_i_record layout to typed fields, so calling code can
 * reach them without repeated ID lookups. Either inflate overload builds the view tree from the
 * layout and passes its root to bind. bind can also be called on a tree inflated elsewhere; it
 * finds 25 required child views by ID and hands them, with the root, to the private constructor.
 * The object holds only final references and no other state, so each field keeps pointing at the
 * same view for the life of the binding. If any required view is absent, bind throws instead of
 * returning a partly filled binding.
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
import com.example.health.tracker.customview.NumberPickerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Only bind calls the private constructor, so every instance has all 25 view fields set to
 * non-null views found under the same root.
 */
public final class FragmentAddBMIRecordBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed through getRoot, which returns the
   * ConstraintLayout type rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCalculateBmi;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * This field and kgValuePicker are NumberPickerView, from the app's own customview package
   * rather than the framework or Material library, so their API is whatever that class defines.
   */
  @NonNull
  public final NumberPickerView cmValuePicker;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivGender;

  @NonNull
  public final NumberPickerView kgValuePicker;

  @NonNull
  public final LinearLayout llIndications;

  /**
   * The six indicator fields (normal, three obese classes, overweight, underweight) are all
   * ShapeableImageView and are looked up independently, so removing any one of them from the
   * layout makes bind fail.
   */
  @NonNull
  public final ShapeableImageView normalIndicator;

  @NonNull
  public final ShapeableImageView obeseClassOneIndicator;

  @NonNull
  public final ShapeableImageView obeseClassThreeIndicator;

  @NonNull
  public final ShapeableImageView obeseClassTwoIndicator;

  @NonNull
  public final ShapeableImageView overweightIndicator;

  @NonNull
  public final MaterialTextView textViewAge;

  @NonNull
  public final MaterialTextView textViewBMI;

  @NonNull
  public final MaterialTextView textViewGender;

  @NonNull
  public final MaterialTextView textViewHeight;

  @NonNull
  public final MaterialTextView textViewHeightUnit;

  @NonNull
  public final MaterialTextView textViewWeight;

  @NonNull
  public final MaterialTextView textViewWeightUnit;

  @NonNull
  public final MaterialTextView tvAge;

  @NonNull
  public final MaterialTextView tvBmiStatus;

  @NonNull
  public final MaterialTextView tvBmiStatusInfo;

  @NonNull
  public final MaterialTextView tvBmiValue;

  @NonNull
  public final MaterialTextView tvGender;

  @NonNull
  public final ShapeableImageView underweightIndicator;

  /**
   * Stores each found view as given; no checks run here because bind has already rejected null
   * lookups.
   */
  private FragmentAddBMIRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCalculateBmi, @NonNull ConstraintLayout clContent,
      @NonNull NumberPickerView cmValuePicker, @NonNull ShapeableImageView ivBack,
      @NonNull ShapeableImageView ivGender, @NonNull NumberPickerView kgValuePicker,
      @NonNull LinearLayout llIndications, @NonNull ShapeableImageView normalIndicator,
      @NonNull ShapeableImageView obeseClassOneIndicator,
      @NonNull ShapeableImageView obeseClassThreeIndicator,
      @NonNull ShapeableImageView obeseClassTwoIndicator,
      @NonNull ShapeableImageView overweightIndicator, @NonNull MaterialTextView textViewAge,
      @NonNull MaterialTextView textViewBMI, @NonNull MaterialTextView textViewGender,
      @NonNull MaterialTextView textViewHeight, @NonNull MaterialTextView textViewHeightUnit,
      @NonNull MaterialTextView textViewWeight, @NonNull MaterialTextView textViewWeightUnit,
      @NonNull MaterialTextView tvAge, @NonNull MaterialTextView tvBmiStatus,
      @NonNull MaterialTextView tvBmiStatusInfo, @NonNull MaterialTextView tvBmiValue,
      @NonNull MaterialTextView tvGender, @NonNull ShapeableImageView underweightIndicator) {
    this.rootView = rootView;
    this.btnCalculateBmi = btnCalculateBmi;
    this.clContent = clContent;
    this.cmValuePicker = cmValuePicker;
    this.ivBack = ivBack;
    this.ivGender = ivGender;
    this.kgValuePicker = kgValuePicker;
    this.llIndications = llIndications;
    this.normalIndicator = normalIndicator;
    this.obeseClassOneIndicator = obeseClassOneIndicator;
    this.obeseClassThreeIndicator = obeseClassThreeIndicator;
    this.obeseClassTwoIndicator = obeseClassTwoIndicator;
    this.overweightIndicator = overweightIndicator;
    this.textViewAge = textViewAge;
    this.textViewBMI = textViewBMI;
    this.textViewGender = textViewGender;
    this.textViewHeight = textViewHeight;
    this.textViewHeightUnit = textViewHeightUnit;
    this.textViewWeight = textViewWeight;
    this.textViewWeightUnit = textViewWeightUnit;
    this.tvAge = tvAge;
    this.tvBmiStatus = tvBmiStatus;
    this.tvBmiStatusInfo = tvBmiStatusInfo;
    this.tvBmiValue = tvBmiValue;
    this.tvGender = tvGender;
    this.underweightIndicator = underweightIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddBMIRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so layout_
    // attributes on the root element are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddBMIRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. The
    // returned view is then the layout's own root rather than the parent, which is what bind
    // expects, and any attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_add_b_m_i_record, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddBMIRecordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // A failed lookup jumps out of this labelled block. Locals declared inside are not visible
    // after it, which is why id is declared outside, so the throw can report the last ID tried.
    // The label shares its name with the String below without conflict, because Java keeps labels
    // in a separate namespace.
    missingId: {
      id = R.id.btn_calculate_bmi;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      MaterialButton btnCalculateBmi = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculateBmi == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cm_value_picker;
      NumberPickerView cmValuePicker = ViewBindings.findChildViewById(rootView, id);
      if (cmValuePicker == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ShapeableImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.kg_value_picker;
      NumberPickerView kgValuePicker = ViewBindings.findChildViewById(rootView, id);
      if (kgValuePicker == null) {
        break missingId;
      }

      id = R.id.ll_indications;
      LinearLayout llIndications = ViewBindings.findChildViewById(rootView, id);
      if (llIndications == null) {
        break missingId;
      }

      id = R.id.normal_indicator;
      ShapeableImageView normalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (normalIndicator == null) {
        break missingId;
      }

      id = R.id.obese_class_one_indicator;
      ShapeableImageView obeseClassOneIndicator = ViewBindings.findChildViewById(rootView, id);
      if (obeseClassOneIndicator == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, so three is checked before two. If both
      // obese_class_two and obese_class_three were missing, the error would name
      // obese_class_three.
      id = R.id.obese_class_three_indicator;
      ShapeableImageView obeseClassThreeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (obeseClassThreeIndicator == null) {
        break missingId;
      }

      id = R.id.obese_class_two_indicator;
      ShapeableImageView obeseClassTwoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (obeseClassTwoIndicator == null) {
        break missingId;
      }

      id = R.id.overweight_indicator;
      ShapeableImageView overweightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (overweightIndicator == null) {
        break missingId;
      }

      id = R.id.text_view_age;
      MaterialTextView textViewAge = ViewBindings.findChildViewById(rootView, id);
      if (textViewAge == null) {
        break missingId;
      }

      id = R.id.text_view_BMI;
      MaterialTextView textViewBMI = ViewBindings.findChildViewById(rootView, id);
      if (textViewBMI == null) {
        break missingId;
      }

      id = R.id.text_view_gender;
      MaterialTextView textViewGender = ViewBindings.findChildViewById(rootView, id);
      if (textViewGender == null) {
        break missingId;
      }

      id = R.id.text_view_height;
      MaterialTextView textViewHeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeight == null) {
        break missingId;
      }

      id = R.id.text_view_height_unit;
      MaterialTextView textViewHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeightUnit == null) {
        break missingId;
      }

      id = R.id.text_view_weight;
      MaterialTextView textViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeight == null) {
        break missingId;
      }

      id = R.id.text_view_weight_unit;
      MaterialTextView textViewWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_age;
      MaterialTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_bmi_status;
      MaterialTextView tvBmiStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiStatus == null) {
        break missingId;
      }

      id = R.id.tv_bmi_status_info;
      MaterialTextView tvBmiStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiStatusInfo == null) {
        break missingId;
      }

      id = R.id.tv_bmi_value;
      MaterialTextView tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      MaterialTextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.underweight_indicator;
      ShapeableImageView underweightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (underweightIndicator == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentAddBMIRecordBinding((ConstraintLayout) rootView, btnCalculateBmi,
          clContent, cmValuePicker, ivBack, ivGender, kgValuePicker, llIndications, normalIndicator,
          obeseClassOneIndicator, obeseClassThreeIndicator, obeseClassTwoIndicator,
          overweightIndicator, textViewAge, textViewBMI, textViewGender, textViewHeight,
          textViewHeightUnit, textViewWeight, textViewWeightUnit, tvAge, tvBmiStatus,
          tvBmiStatusInfo, tvBmiValue, tvGender, underweightIndicator);
    }
    // Reached only through a break. getResourceName turns the numeric ID into the
    // package:type/entry form, for example ending in id/tv_bmi_value, so the message names the
    // view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, in line with the non-null contract of the
    // fields, instead of returning null to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the eleven required child views of the fragment_add_weight_height layout to typed fields:
 * three text inputs, a save button, a back image, male and female images with their checkbox
 * images, and two labels. An inflate call creates the tree and passes its root to bind. bind looks
 * up each view by ID and builds the binding only when all are found; otherwise it throws with the
 * name of the first missing ID. The object keeps no state beyond these final references.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentAddWeightHeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  /**
   * The three TextInputEditText fields hold the views themselves, not their text; reading or
   * parsing a number from them is left to the caller.
   */
  @NonNull
  public final TextInputEditText etAge;

  @NonNull
  public final TextInputEditText etHeight;

  @NonNull
  public final TextInputEditText etWeight;

  /**
   * R.id.iv_back is also looked up by other bindings in this package. Each binding searches only
   * beneath its own root, so the same ID resolves to a different view in each layout.
   */
  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivFemale;

  @NonNull
  public final ShapeableImageView ivFemaleCheckbox;

  @NonNull
  public final ShapeableImageView ivMale;

  @NonNull
  public final ShapeableImageView ivMaleCheckbox;

  @NonNull
  public final MaterialTextView tvFemale;

  @NonNull
  public final MaterialTextView tvMale;

  private FragmentAddWeightHeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText etAge,
      @NonNull TextInputEditText etHeight, @NonNull TextInputEditText etWeight,
      @NonNull ShapeableImageView ivBack, @NonNull ShapeableImageView ivFemale,
      @NonNull ShapeableImageView ivFemaleCheckbox, @NonNull ShapeableImageView ivMale,
      @NonNull ShapeableImageView ivMaleCheckbox, @NonNull MaterialTextView tvFemale,
      @NonNull MaterialTextView tvMale) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAge = etAge;
    this.etHeight = etHeight;
    this.etWeight = etWeight;
    this.ivBack = ivBack;
    this.ivFemale = ivFemale;
    this.ivFemaleCheckbox = ivFemaleCheckbox;
    this.ivMale = ivMale;
    this.ivMaleCheckbox = ivMaleCheckbox;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWeightHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent: no layout params are taken from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddWeightHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own root view and bind receives it.
    // Attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_weight_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWeightHeightBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // Lookups follow the ID names alphabetically, from btn_save to tv_male, and that order decides
    // which ID the error names when several are absent.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_age;
      TextInputEditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_height;
      TextInputEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_weight;
      TextInputEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ShapeableImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_female_checkbox;
      ShapeableImageView ivFemaleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivFemaleCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ShapeableImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.iv_male_checkbox;
      ShapeableImageView ivMaleCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivMaleCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_female;
      MaterialTextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      MaterialTextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentAddWeightHeightBinding((ConstraintLayout) rootView, btnSave, etAge,
          etHeight, etWeight, ivBack, ivFemale, ivFemaleCheckbox, ivMale, ivMaleCheckbox, tvFemale,
          tvMale);
    }
    // Only a break reaches here, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_profile layout: a save MaterialButton, a heading
 * MaterialTextView, three TextInputEditText fields for age, height and name, a back image, an
 * image and a checkbox ShapeableImageView for each of the female and male options, and their two
 * MaterialTextView labels. inflate creates the tree and passes it to bind, which looks up all
 * twelve ids under the root in alphabetical field order and throws a NullPointerException naming
 * the first missing one. Only a fully resolved tree yields an instance, and its final fields never
 * change afterward.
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

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialTextView completeYourProfile;

  /**
   * These three are the only editable views; the binding holds references to them and does not
   * read or check their text.
   */
  @NonNull
  public final TextInputEditText etAge;

  @NonNull
  public final TextInputEditText etHeight;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final ShapeableImageView ivBack;

  /**
   * Each option has a separate image and checkbox view; the binding keeps them as independent
   * fields and sets no link between them.
   */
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

  /**
   * Takes twelve child views plus the root, in the same order bind finds them; private access
   * means none arrives null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnSave,
      @NonNull MaterialTextView completeYourProfile, @NonNull TextInputEditText etAge,
      @NonNull TextInputEditText etHeight, @NonNull TextInputEditText etName,
      @NonNull ShapeableImageView ivBack, @NonNull ShapeableImageView ivFemale,
      @NonNull ShapeableImageView ivFemaleCheckbox, @NonNull ShapeableImageView ivMale,
      @NonNull ShapeableImageView ivMaleCheckbox, @NonNull MaterialTextView tvFemale,
      @NonNull MaterialTextView tvMale) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.completeYourProfile = completeYourProfile;
    this.etAge = etAge;
    this.etHeight = etHeight;
    this.etName = etName;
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
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this call returns the profile root even when a parent is given;
    // attaching, if asked, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves the failing id here.
    int id;
    // A miss at any step jumps straight past the return; ids after the miss are not checked at
    // all.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.complete_your_profile;
      MaterialTextView completeYourProfile = ViewBindings.findChildViewById(rootView, id);
      if (completeYourProfile == null) {
        break missingId;
      }

      id = R.id.et_age;
      TextInputEditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      // Example: if btn_save, complete_your_profile and et_age resolve but et_height does not, the
      // block exits here with id equal to R.id.et_height, and the eight ids after it are never
      // looked up.
      id = R.id.et_height;
      TextInputEditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.et_name;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      // All twelve lookups succeeded; the cast still requires the layout root to be a
      // ConstraintLayout.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnSave, completeYourProfile,
          etAge, etHeight, etName, ivBack, ivFemale, ivFemaleCheckbox, ivMale, ivMaleCheckbox,
          tvFemale, tvMale);
    }
    // The message carries the full resource name of the first missing id, ending in id/et_height
    // for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

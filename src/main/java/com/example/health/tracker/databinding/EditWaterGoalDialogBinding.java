/*
 * Wraps the edit_water_goal_dialog layout in a binding with the save button, the quantity field
 * and the unit selection layout. A caller inflates it, or binds an existing view, then reads
 * etQuantity's text and the unit field and wires btnSave. bind checks the three ids in a fixed
 * order: btn_save, et_quantity, tl_water_unit_selection. It returns a binding only when all three
 * are present, and otherwise throws a NullPointerException naming the first missing id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds edit_water_goal_dialog. tlWaterUnitSelection holds a MaterialAutoCompleteTextView as its
 * edit text, which callers reach through getEditText().
 */
public final class EditWaterGoalDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etQuantity;

  @NonNull
  public final TextInputLayout tlWaterUnitSelection;

  private EditWaterGoalDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText etQuantity,
      @NonNull TextInputLayout tlWaterUnitSelection) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etQuantity = etQuantity;
    this.tlWaterUnitSelection = tlWaterUnitSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditWaterGoalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditWaterGoalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the layout's own root comes back rather than parent, and parent is
    // only used for layout params. An attachToParent of true calls addView on parent, so parent
    // cannot be null in that case.
    View root = inflater.inflate(R.layout.edit_water_goal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditWaterGoalDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id then still
    // holds that lookup's value, for example et_quantity when only the quantity field is absent.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      TextInputEditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.tl_water_unit_selection;
      TextInputLayout tlWaterUnitSelection = ViewBindings.findChildViewById(rootView, id);
      if (tlWaterUnitSelection == null) {
        break missingId;
      }

      // The cast fixes the root type as ConstraintLayout; a different root throws
      // ClassCastException.
      return new EditWaterGoalDialogBinding((ConstraintLayout) rootView, btnSave, etQuantity,
          tlWaterUnitSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_update_edit_target_range layout to twenty typed references. These are four
 * plain View cells, a save button, three TextInputEditText inputs, a back icon and eleven
 * MaterialTextView labels. inflate builds the tree and hands it to bind. bind looks up each child
 * by id in one fixed sequence and builds the binding through the private constructor. If any child
 * is absent, it instead throws NullPointerException with that child's resource name. getRoot
 * returns the root that bind was given, so the fields and the root always belong to one tree.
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

public final class FragmentUpdateEditTargetRangeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, like the other three cell fields, so bind accepts any view class at
     * these ids without a ClassCastException.
     */
    @NonNull
    public final View blueCell;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final MaterialTextView diabetes;

    /**
     * The three TextInputEditText fields are the only editable views here; this class never reads
     * or checks their text.
     */
    @NonNull
    public final TextInputEditText etDiabetes;

    @NonNull
    public final TextInputEditText etLow;

    @NonNull
    public final TextInputEditText etNormal;

    @NonNull
    public final View greenCell;

    @NonNull
    public final ShapeableImageView ivBack;

    @NonNull
    public final MaterialTextView low;

    @NonNull
    public final MaterialTextView normal;

    @NonNull
    public final View orangeCell;

    @NonNull
    public final MaterialTextView preDiabetes;

    @NonNull
    public final View redCell;

    @NonNull
    public final MaterialTextView selectedUnit;

    @NonNull
    public final MaterialTextView separator;

    @NonNull
    public final MaterialTextView separatorPreDiabetes;

    @NonNull
    public final MaterialTextView tvDiabetesValue;

    @NonNull
    public final MaterialTextView tvLowValue;

    @NonNull
    public final MaterialTextView tvNormalValue;

    @NonNull
    public final MaterialTextView tvTitle;

    /**
     * Private, so a binding exists only after bind has found all twenty children; the constructor
     * stores them without further checks.
     */
    private FragmentUpdateEditTargetRangeBinding(@NonNull ConstraintLayout rootView,
            @NonNull View blueCell, @NonNull MaterialButton btnSave,
            @NonNull MaterialTextView diabetes, @NonNull TextInputEditText etDiabetes,
            @NonNull TextInputEditText etLow, @NonNull TextInputEditText etNormal,
            @NonNull View greenCell, @NonNull ShapeableImageView ivBack, @NonNull MaterialTextView low,
            @NonNull MaterialTextView normal, @NonNull View orangeCell,
            @NonNull MaterialTextView preDiabetes, @NonNull View redCell,
            @NonNull MaterialTextView selectedUnit, @NonNull MaterialTextView separator,
            @NonNull MaterialTextView separatorPreDiabetes, @NonNull MaterialTextView tvDiabetesValue,
            @NonNull MaterialTextView tvLowValue, @NonNull MaterialTextView tvNormalValue,
            @NonNull MaterialTextView tvTitle) {
        this.rootView = rootView;
        this.blueCell = blueCell;
        this.btnSave = btnSave;
        this.diabetes = diabetes;
        this.etDiabetes = etDiabetes;
        this.etLow = etLow;
        this.etNormal = etNormal;
        this.greenCell = greenCell;
        this.ivBack = ivBack;
        this.low = low;
        this.normal = normal;
        this.orangeCell = orangeCell;
        this.preDiabetes = preDiabetes;
        this.redCell = redCell;
        this.selectedUnit = selectedUnit;
        this.separator = separator;
        this.separatorPreDiabetes = separatorPreDiabetes;
        this.tvDiabetesValue = tvDiabetesValue;
        this.tvLowValue = tvLowValue;
        this.tvNormalValue = tvNormalValue;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that bind received, already cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static FragmentUpdateEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attach leave the root standalone, with no layout params from any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUpdateEditTargetRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent, when given, only supplies layout params for the
        // root, and attaching happens through the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_update_edit_target_range, parent, false);
        if (attachToParent) {
            // Only runs with attachToParent true, which then requires a non-null parent since
            // addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUpdateEditTargetRangeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups go in alphabetical order of id name and stop at the first miss. For example, if
        // et_low and tv_title are both absent, the break happens at et_low, the fifth lookup, so
        // only et_low is reported and tv_title is never searched.
        missingId: {
            id = R.id.blue_cell;
            // Because the result is a plain View, this and the other cell lookups can fail only
            // when the view is absent, never on its class.
            View blueCell = ViewBindings.findChildViewById(rootView, id);
            if (blueCell == null) {
                break missingId;
            }

            id = R.id.btn_save;
            // For concrete types such as MaterialButton, the class is checked on assignment, so
            // another view class at btn_save throws ClassCastException here instead of reaching
            // the missing-id error.
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.diabetes;
            MaterialTextView diabetes = ViewBindings.findChildViewById(rootView, id);
            if (diabetes == null) {
                break missingId;
            }

            id = R.id.et_diabetes;
            // The inputs are required like every other view, so a layout without any one of
            // et_diabetes, et_low or et_normal cannot be bound.
            TextInputEditText etDiabetes = ViewBindings.findChildViewById(rootView, id);
            if (etDiabetes == null) {
                break missingId;
            }

            id = R.id.et_low;
            TextInputEditText etLow = ViewBindings.findChildViewById(rootView, id);
            if (etLow == null) {
                break missingId;
            }

            id = R.id.et_normal;
            TextInputEditText etNormal = ViewBindings.findChildViewById(rootView, id);
            if (etNormal == null) {
                break missingId;
            }

            id = R.id.green_cell;
            View greenCell = ViewBindings.findChildViewById(rootView, id);
            if (greenCell == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.low;
            MaterialTextView low = ViewBindings.findChildViewById(rootView, id);
            if (low == null) {
                break missingId;
            }

            id = R.id.normal;
            MaterialTextView normal = ViewBindings.findChildViewById(rootView, id);
            if (normal == null) {
                break missingId;
            }

            id = R.id.orange_cell;
            View orangeCell = ViewBindings.findChildViewById(rootView, id);
            if (orangeCell == null) {
                break missingId;
            }

            id = R.id.pre_diabetes;
            MaterialTextView preDiabetes = ViewBindings.findChildViewById(rootView, id);
            if (preDiabetes == null) {
                break missingId;
            }

            id = R.id.red_cell;
            View redCell = ViewBindings.findChildViewById(rootView, id);
            if (redCell == null) {
                break missingId;
            }

            id = R.id.selected_unit;
            MaterialTextView selectedUnit = ViewBindings.findChildViewById(rootView, id);
            if (selectedUnit == null) {
                break missingId;
            }

            id = R.id.separator;
            MaterialTextView separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.separator_pre_diabetes;
            MaterialTextView separatorPreDiabetes = ViewBindings.findChildViewById(rootView, id);
            if (separatorPreDiabetes == null) {
                break missingId;
            }

            id = R.id.tv_diabetes_value;
            MaterialTextView tvDiabetesValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDiabetesValue == null) {
                break missingId;
            }

            id = R.id.tv_low_value;
            MaterialTextView tvLowValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLowValue == null) {
                break missingId;
            }

            id = R.id.tv_normal_value;
            MaterialTextView tvNormalValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalValue == null) {
                break missingId;
            }

            id = R.id.tv_title;
            // Twentieth and last lookup; getting past it means every field of the new binding will
            // be non-null.
            MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which matches the lookup order;
            // swapping two views of the same type here would still compile but would bind the
            // wrong views. The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new FragmentUpdateEditTargetRangeBinding((ConstraintLayout) rootView, blueCell,
                    btnSave, diabetes, etDiabetes, etLow, etNormal, greenCell, ivBack, low, normal,
                    orangeCell, preDiabetes, redCell, selectedUnit, separator, separatorPreDiabetes,
                    tvDiabetesValue, tvLowValue, tvNormalValue, tvTitle);
        }
        // Reached only through a break; getResourceName turns the id kept at that point into its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

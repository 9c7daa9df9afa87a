/*
 * Binds the water_qunatity_selection_dialog layout: an OK text view, two ConstraintLayouts and two
 * RecyclerViews, one of each labelled ml and oz, under a ConstraintLayout root. Callers go through
 * either inflate overload or call bind directly on an existing view. bind looks up all five
 * children by ID before constructing the binding, so a half-filled binding is never returned.
 * getRoot returns the same root that was handed to bind.
 */
package com.example.health.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.health.tracker.R;
import com.google.android.material.textview.MaterialTextView;

public final class WaterQunatitySelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnOk;

  @NonNull
  public final ConstraintLayout clMlWeight;

  @NonNull
  public final ConstraintLayout clOzWeight;

  @NonNull
  public final RecyclerView mlRecyclerView;

  @NonNull
  public final RecyclerView ozRecyclerView;

  private WaterQunatitySelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnOk, @NonNull ConstraintLayout clMlWeight,
      @NonNull ConstraintLayout clOzWeight, @NonNull RecyclerView mlRecyclerView,
      @NonNull RecyclerView ozRecyclerView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.clMlWeight = clMlWeight;
    this.clOzWeight = clOzWeight;
    this.mlRecyclerView = mlRecyclerView;
    this.ozRecyclerView = ozRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterQunatitySelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller is left to place the
    // returned root, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterQunatitySelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent only shapes its layout params, and
    // attaching happens in the branch below, which dereferences parent.
    View root = inflater.inflate(R.layout.water_qunatity_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterQunatitySelectionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first ID that is not found, and id keeps that ID for the message. For
    // example, if btn_ok, cl_ml_weight and cl_oz_weight are found but ml_recycler_view is not, the
    // exception names ml_recycler_view and oz_recycler_view is never searched.
    missingId: {
      id = R.id.btn_ok;
      MaterialTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_ml_weight;
      ConstraintLayout clMlWeight = ViewBindings.findChildViewById(rootView, id);
      if (clMlWeight == null) {
        break missingId;
      }

      id = R.id.cl_oz_weight;
      ConstraintLayout clOzWeight = ViewBindings.findChildViewById(rootView, id);
      if (clOzWeight == null) {
        break missingId;
      }

      id = R.id.ml_recycler_view;
      RecyclerView mlRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mlRecyclerView == null) {
        break missingId;
      }

      id = R.id.oz_recycler_view;
      RecyclerView ozRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ozRecyclerView == null) {
        break missingId;
      }

      return new WaterQunatitySelectionDialogBinding((ConstraintLayout) rootView, btnOk, clMlWeight,
          clOzWeight, mlRecyclerView, ozRecyclerView);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

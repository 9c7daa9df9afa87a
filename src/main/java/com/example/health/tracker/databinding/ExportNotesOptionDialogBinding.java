/*
 * Binds the export_notes_option_dialog layout: a continue control and a list, with their
 * ConstraintLayout root. inflate creates the views and calls bind. bind resolves btn_continue and
 * then recycler_view, and throws a NullPointerException with the resource name of the first one
 * missing. The continue control is a MaterialTextView, so its click handling is attached like any
 * view's listener.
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

/**
 * Binds export_notes_option_dialog. recyclerView gets its adapter and layout manager from the
 * caller.
 */
public final class ExportNotesOptionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnContinue;

  @NonNull
  public final RecyclerView recyclerView;

  private ExportNotesOptionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView btnContinue, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportNotesOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportNotesOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout params here. The actual attach happens below and
    // needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.export_notes_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportNotesOptionDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ids are tried in order and the block is left at the first absent one. If both are
    // absent, the message names btn_continue.
    missingId: {
      id = R.id.btn_continue;
      MaterialTextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All found; the root is cast to ConstraintLayout, which throws if the layout root has
      // another type.
      return new ExportNotesOptionDialogBinding((ConstraintLayout) rootView, btnContinue,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

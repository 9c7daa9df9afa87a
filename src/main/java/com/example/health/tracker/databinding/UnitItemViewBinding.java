/*
 * Wraps the unit_item_view layout so callers reach its root ConstraintLayout and its one text view
 * as typed fields instead of looking them up by ID. Both inflate overloads end in bind, and bind
 * is the only place an instance is built, so every binding holds non-null views found under the
 * root it was given.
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
import com.google.android.material.textview.MaterialTextView;

public final class UnitItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textViewUnit;

  private UnitItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView textViewUnit) {
    this.rootView = rootView;
    this.textViewUnit = textViewUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and the add is then done by hand below. Because of this,
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.unit_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.text_view_unit;
      MaterialTextView textViewUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnit == null) {
        break missingId;
      }

      return new UnitItemViewBinding((ConstraintLayout) rootView, textViewUnit);
    }
    // Reached only through the break above, with id still set to R.id.text_view_unit, so the
    // exception message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the water_quantity_item layout, exposing two image views, a LinearLayout and a quantity
 * text view under a ConstraintLayout root. Inflation and binding follow one path: either inflate
 * overload builds the tree and calls bind. bind resolves the four children by ID and constructs
 * the binding only when every one is present, throwing otherwise, so no binding ever holds a null
 * view.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class WaterQuantityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView icCheckMark;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final MaterialTextView tvQuantity;

  private WaterQuantityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView icCheckMark, @NonNull ShapeableImageView ivIcon,
      @NonNull LinearLayout llItem, @NonNull MaterialTextView tvQuantity) {
    this.rootView = rootView;
    this.icCheckMark = icCheckMark;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterQuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent manually, and only when attachToParent is true, so a null parent
    // works only with attachToParent false.
    View root = inflater.inflate(R.layout.water_quantity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterQuantityItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves id pointing at the view just searched for. If ic_check_mark and
    // iv_icon are found but ll_item is not, the code breaks with id equal to R.id.ll_item, skips
    // the tv_quantity lookup and reports ll_item by its resource name.
    missingId: {
      id = R.id.ic_check_mark;
      ShapeableImageView icCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (icCheckMark == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      MaterialTextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException even when
      // all four children were found.
      return new WaterQuantityItemBinding((ConstraintLayout) rootView, icCheckMark, ivIcon, llItem,
          tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

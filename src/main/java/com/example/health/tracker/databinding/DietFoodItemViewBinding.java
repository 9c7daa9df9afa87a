/*
 * Gives typed access to the diet_food_item_view layout: the food image, its title and the calorie
 * text. inflate builds the views and hands the root to bind. bind looks up the three children in
 * order and stores them with the root in final fields. A missing child stops the process with a
 * NullPointerException that carries that child's resource name, so no half-filled binding is ever
 * returned.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds diet_food_item_view. imageView starts empty; the caller loads the food image into it.
 */
public final class DietFoodItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView tvCalCount;

  private DietFoodItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull MaterialTextView title,
      @NonNull MaterialTextView tvCalCount) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
    this.tvCalCount = tvCalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DietFoodItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietFoodItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself. When attachToParent is true, the addView
    // call attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.diet_food_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietFoodItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each of the three lookups, so getResourceName below reports
    // whichever one failed first. For example, with title and tv_cal_count both absent, only title
    // is named.
    missingId: {
      id = R.id.image_view;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cal_count;
      MaterialTextView tvCalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCalCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DietFoodItemViewBinding((ConstraintLayout) rootView, imageView, title, tvCalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

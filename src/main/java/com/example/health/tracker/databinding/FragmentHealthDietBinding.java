/*
 * Binds R.layout.fragment_health_diet: a root ConstraintLayout holding a nested category
 * container, a back image, two RecyclerViews and two text views. inflate expands the layout and
 * passes it to bind. bind resolves all six ids in field order and builds the instance only if each
 * one is found. Callers then read the widgets from the public final fields.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHealthDietBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout looked up by cl_category, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ShapeableImageView ivBack;

  /**
   * rvCategories and rvFoodList are both RecyclerViews, which bind tells apart only by their ids,
   * rv_categories and rv_food_list.
   */
  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvFoodList;

  @NonNull
  public final MaterialTextView tvSelectedCategory;

  @NonNull
  public final MaterialTextView tvTopCategoriesHeading;

  private FragmentHealthDietBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategory, @NonNull ShapeableImageView ivBack,
      @NonNull RecyclerView rvCategories, @NonNull RecyclerView rvFoodList,
      @NonNull MaterialTextView tvSelectedCategory,
      @NonNull MaterialTextView tvTopCategoriesHeading) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.ivBack = ivBack;
    this.rvCategories = rvCategories;
    this.rvFoodList = rvFoodList;
    this.tvSelectedCategory = tvSelectedCategory;
    this.tvTopCategoriesHeading = tvTopCategoriesHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthDietBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the tree is inflated detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is left to the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_health_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthDietBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error below can name the missing view.
    int id;
    // The first null lookup breaks out with id still set to that view's id. For example, if
    // rv_food_list is missing, the message names it, and tv_selected_category and
    // tv_top_categories_heading are never searched.
    missingId: {
      id = R.id.cl_category;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ShapeableImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_categories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rv_food_list;
      RecyclerView rvFoodList = ViewBindings.findChildViewById(rootView, id);
      if (rvFoodList == null) {
        break missingId;
      }

      id = R.id.tv_selected_category;
      MaterialTextView tvSelectedCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCategory == null) {
        break missingId;
      }

      id = R.id.tv_top_categories_heading;
      MaterialTextView tvTopCategoriesHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCategoriesHeading == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws even though all six
      // lookups succeeded.
      return new FragmentHealthDietBinding((ConstraintLayout) rootView, clCategory, ivBack,
          rvCategories, rvFoodList, tvSelectedCategory, tvTopCategoriesHeading);
    }
    // Converts the failing id to its resource name so that the exception identifies which view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the food detail layout's root ConstraintLayout and its thirteen child
 * views, so callers reach each widget through a final field instead of repeated lookups. Both
 * inflate overloads expand R.layout.fragment_food_detail and hand the result to bind. bind looks
 * up every view by id once and passes them all to the private constructor. It stops at the first
 * id it cannot find, so an instance exists only when all thirteen views were present.
 */
package com.example.health.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.health.tracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentFoodDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icCalories;

  @NonNull
  public final AppCompatImageView icLevel;

  /**
   * Declared as ShapeableImageView, unlike the other icons, so the view under ic_time must be of
   * that class or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final ShapeableImageView icTime;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivFood;

  @NonNull
  public final MaterialTextView tvCaloriesCount;

  @NonNull
  public final MaterialTextView tvCookingLevel;

  @NonNull
  public final MaterialTextView tvFoodTitle;

  @NonNull
  public final MaterialTextView tvIngredients;

  @NonNull
  public final MaterialTextView tvIngredientsHeading;

  @NonNull
  public final MaterialTextView tvInstructions;

  @NonNull
  public final MaterialTextView tvRecipeHeading;

  @NonNull
  public final MaterialTextView tvTimeRequired;

  private FragmentFoodDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icCalories, @NonNull AppCompatImageView icLevel,
      @NonNull ShapeableImageView icTime, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivFood, @NonNull MaterialTextView tvCaloriesCount,
      @NonNull MaterialTextView tvCookingLevel, @NonNull MaterialTextView tvFoodTitle,
      @NonNull MaterialTextView tvIngredients, @NonNull MaterialTextView tvIngredientsHeading,
      @NonNull MaterialTextView tvInstructions, @NonNull MaterialTextView tvRecipeHeading,
      @NonNull MaterialTextView tvTimeRequired) {
    this.rootView = rootView;
    this.icCalories = icCalories;
    this.icLevel = icLevel;
    this.icTime = icTime;
    this.ivBack = ivBack;
    this.ivFood = ivFood;
    this.tvCaloriesCount = tvCaloriesCount;
    this.tvCookingLevel = tvCookingLevel;
    this.tvFoodTitle = tvFoodTitle;
    this.tvIngredients = tvIngredients;
    this.tvIngredientsHeading = tvIngredientsHeading;
    this.tvInstructions = tvInstructions;
    this.tvRecipeHeading = tvRecipeHeading;
    this.tvTimeRequired = tvTimeRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the tree is left detached and the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater never attaches the view; a given parent still
    // supplies layout parameters for the root, and attaching is done by the separate addView
    // below.
    View root = inflater.inflate(R.layout.fragment_food_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error below can name the missing view.
    int id;
    // Each lookup stores its id in id before searching and breaks out of this labeled block on the
    // first null; only the return at the end leaves it normally. For example, if ic_calories is
    // found but ic_level is not, id still holds R.id.ic_level at the break, and the remaining
    // eleven lookups never run.
    missingId: {
      id = R.id.ic_calories;
      AppCompatImageView icCalories = ViewBindings.findChildViewById(rootView, id);
      if (icCalories == null) {
        break missingId;
      }

      id = R.id.ic_level;
      AppCompatImageView icLevel = ViewBindings.findChildViewById(rootView, id);
      if (icLevel == null) {
        break missingId;
      }

      id = R.id.ic_time;
      ShapeableImageView icTime = ViewBindings.findChildViewById(rootView, id);
      if (icTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_food;
      AppCompatImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.tv_calories_count;
      MaterialTextView tvCaloriesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesCount == null) {
        break missingId;
      }

      id = R.id.tv_cooking_level;
      MaterialTextView tvCookingLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingLevel == null) {
        break missingId;
      }

      id = R.id.tv_food_title;
      MaterialTextView tvFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_ingredients;
      MaterialTextView tvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredients == null) {
        break missingId;
      }

      id = R.id.tv_ingredients_heading;
      MaterialTextView tvIngredientsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientsHeading == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      MaterialTextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_recipe_heading;
      MaterialTextView tvRecipeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeHeading == null) {
        break missingId;
      }

      id = R.id.tv_time_required;
      MaterialTextView tvTimeRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRequired == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here even after every child was found.
      return new FragmentFoodDetailBinding((ConstraintLayout) rootView, icCalories, icLevel, icTime,
          ivBack, ivFood, tvCaloriesCount, tvCookingLevel, tvFoodTitle, tvIngredients,
          tvIngredientsHeading, tvInstructions, tvRecipeHeading, tvTimeRequired);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and only
    // the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

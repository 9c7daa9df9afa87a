/*
 * Inflates the rate-us dialog layout and holds its twelve required child views in public final
 * fields beside the ConstraintLayout root. These are two MaterialButtons, an inner
 * ConstraintLayout, six image views and three text views. The inflate overloads inflate the
 * layout, may attach it to a parent, and then hand the root to bind. bind searches the ids in a
 * fixed order and either returns a complete binding or throws a NullPointerException naming the
 * first id it could not find.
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
import com.google.android.material.textview.MaterialTextView;

public final class RateUsDialogBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNotNow;

  @NonNull
  public final MaterialButton btnRateUs;

  /**
   * A nested ConstraintLayout under the constraint_layout id, distinct from the root; bind fails
   * if it is missing.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeableImageView ivEmoji;

  /**
   * The five ivStart fields each hold their own image view, declared and looked up in the order
   * five, four, one, three, two.
   */
  @NonNull
  public final ShapeableImageView ivStartFive;

  @NonNull
  public final ShapeableImageView ivStartFour;

  @NonNull
  public final ShapeableImageView ivStartOne;

  @NonNull
  public final ShapeableImageView ivStartThree;

  @NonNull
  public final ShapeableImageView ivStartTwo;

  @NonNull
  public final MaterialTextView tvHowWouldYouRate;

  @NonNull
  public final MaterialTextView tvWeWorkSuperHard;

  @NonNull
  public final MaterialTextView tvYourOpinion;

  /**
   * Private; only bind builds instances, after every lookup has returned a view.
   */
  private RateUsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNotNow,
      @NonNull MaterialButton btnRateUs, @NonNull ConstraintLayout constraintLayout,
      @NonNull ShapeableImageView ivEmoji, @NonNull ShapeableImageView ivStartFive,
      @NonNull ShapeableImageView ivStartFour, @NonNull ShapeableImageView ivStartOne,
      @NonNull ShapeableImageView ivStartThree, @NonNull ShapeableImageView ivStartTwo,
      @NonNull MaterialTextView tvHowWouldYouRate, @NonNull MaterialTextView tvWeWorkSuperHard,
      @NonNull MaterialTextView tvYourOpinion) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnRateUs = btnRateUs;
    this.constraintLayout = constraintLayout;
    this.ivEmoji = ivEmoji;
    this.ivStartFive = ivStartFive;
    this.ivStartFour = ivStartFour;
    this.ivStartOne = ivStartOne;
    this.ivStartThree = ivStartThree;
    this.ivStartTwo = ivStartTwo;
    this.tvHowWouldYouRate = tvHowWouldYouRate;
    this.tvWeWorkSuperHard = tvWeWorkSuperHard;
    this.tvYourOpinion = tvYourOpinion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflate: the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned rather than the parent.
    // addView below attaches it, so a non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btn_not_now is found but btn_rate_us is missing, id holds btn_rate_us when the
    // block is left, and the ten later ids are never searched.
    missingId: {
      id = R.id.btn_not_now;
      MaterialButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
      MaterialButton btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ShapeableImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      // The ivStart lookups run five, four, one, three, two; if iv_start_one and iv_start_two are
      // both missing, the message names iv_start_one, since it is checked first.
      id = R.id.iv_start_five;
      ShapeableImageView ivStartFive = ViewBindings.findChildViewById(rootView, id);
      if (ivStartFive == null) {
        break missingId;
      }

      id = R.id.iv_start_four;
      ShapeableImageView ivStartFour = ViewBindings.findChildViewById(rootView, id);
      if (ivStartFour == null) {
        break missingId;
      }

      id = R.id.iv_start_one;
      ShapeableImageView ivStartOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStartOne == null) {
        break missingId;
      }

      id = R.id.iv_start_three;
      ShapeableImageView ivStartThree = ViewBindings.findChildViewById(rootView, id);
      if (ivStartThree == null) {
        break missingId;
      }

      id = R.id.iv_start_two;
      ShapeableImageView ivStartTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTwo == null) {
        break missingId;
      }

      id = R.id.tv_how_would_you_rate;
      MaterialTextView tvHowWouldYouRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHowWouldYouRate == null) {
        break missingId;
      }

      id = R.id.tv_we_work_super_hard;
      MaterialTextView tvWeWorkSuperHard = ViewBindings.findChildViewById(rootView, id);
      if (tvWeWorkSuperHard == null) {
        break missingId;
      }

      id = R.id.tv_your_opinion;
      MaterialTextView tvYourOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvYourOpinion == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // top-level view is not a ConstraintLayout.
      return new RateUsDialogBinding((ConstraintLayout) rootView, btnNotNow, btnRateUs,
          constraintLayout, ivEmoji, ivStartFive, ivStartFour, ivStartOne, ivStartThree, ivStartTwo,
          tvHowWouldYouRate, tvWeWorkSuperHard, tvYourOpinion);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

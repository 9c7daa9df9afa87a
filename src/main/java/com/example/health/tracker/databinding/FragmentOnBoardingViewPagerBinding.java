/*
 * Binds R.layout.fragment_on_boarding_view_pager: a root ConstraintLayout holding a ViewPager2, a
 * DotsIndicator, a next image, a skip text view and a plain View. inflate expands the layout and
 * passes it to bind. bind resolves the five ids in field order and builds the instance only if
 * none is missing, otherwise it throws naming the first gap.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.health.tracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentOnBoardingViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any widget class under the box id without a cast failure.
   */
  @NonNull
  public final View box;

  /**
   * The view under the dots id must be a DotsIndicator, or the assignment in bind fails with a
   * cast error.
   */
  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final ShapeableImageView ivNext;

  @NonNull
  public final MaterialTextView tvSkip;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentOnBoardingViewPagerBinding(@NonNull ConstraintLayout rootView, @NonNull View box,
      @NonNull DotsIndicator dots, @NonNull ShapeableImageView ivNext,
      @NonNull MaterialTextView tvSkip, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.box = box;
    this.dots = dots;
    this.ivNext = ivNext;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, and the parent only supplies layout parameters; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_on_boarding_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingViewPagerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error below can name the missing view.
    int id;
    // id is set before each search so that, on the first null, it names the missing view. For
    // example, if dots is present but iv_next is missing, the error names iv_next, and tv_skip and
    // view_pager are not looked up.
    missingId: {
      id = R.id.box;
      View box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.dots;
      DotsIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ShapeableImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      MaterialTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached with all five views found; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new FragmentOnBoardingViewPagerBinding((ConstraintLayout) rootView, box, dots, ivNext,
          tvSkip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

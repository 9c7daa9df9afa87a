/*
 * Binds R.layout.fragment_home, keeping its root ConstraintLayout and seven child views: a Lottie
 * animation, a settings image, a LinearLayout, a RecyclerView, a ScrollView and two heading text
 * views. Both inflate overloads route through bind, which resolves each id once. bind either
 * returns a fully populated binding or throws with the name of the first id it could not find.
 */
package com.example.health.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.health.tracker.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the view under the animation id must be that class or the
   * assignment in bind fails with a cast error.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ShapeableImageView ivSettings;

  @NonNull
  public final LinearLayout llWaterReminder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final MaterialTextView tvHeading;

  @NonNull
  public final MaterialTextView tvHeadingSub;

  /**
   * Private, so bind, which has already null-checked all seven views, is the only way to get an
   * instance.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull ShapeableImageView ivSettings,
      @NonNull LinearLayout llWaterReminder, @NonNull RecyclerView recyclerView,
      @NonNull ScrollView scrollView2, @NonNull MaterialTextView tvHeading,
      @NonNull MaterialTextView tvHeadingSub) {
    this.rootView = rootView;
    this.animation = animation;
    this.ivSettings = ivSettings;
    this.llWaterReminder = llWaterReminder;
    this.recyclerView = recyclerView;
    this.scrollView2 = scrollView2;
    this.tvHeading = tvHeading;
    this.tvHeadingSub = tvHeadingSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, and a non-null parent only supplies layout
    // parameters; attaching happens in the addView below, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error below can name the missing view.
    int id;
    // Lookups run in field order, and the first null breaks out with id naming that view. For
    // example, if animation, iv_settings and ll_water_reminder are found but recycler_view is
    // missing, the exception names recycler_view, and scrollView2 and both headings are skipped.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ShapeableImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ll_water_reminder;
      LinearLayout llWaterReminder = ViewBindings.findChildViewById(rootView, id);
      if (llWaterReminder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_heading_sub;
      MaterialTextView tvHeadingSub = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingSub == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast requires the inflated
      // root to be a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, animation, ivSettings,
          llWaterReminder, recyclerView, scrollView2, tvHeading, tvHeadingSub);
    }
    // Converts the id being searched at the break into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_main layout to typed fields: three ShapeableImageView icons, three
 * MaterialTextView labels, three LinearLayout containers, a MaterialCardView and a
 * FragmentContainerView. The two inflate methods create the view tree and hand it to bind, while a
 * root inflated elsewhere can go straight to bind. bind resolves all eleven views by id under the
 * root and either builds the binding with every field set or throws NullPointerException naming
 * the first id it could not find, so a binding never exists with a null field.
 */
package com.example.health.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.health.tracker.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from bind's lookups and is non-null
   * for the life of the binding.
   */
  @NonNull
  public final ShapeableImageView bnHomeIcon;

  @NonNull
  public final ShapeableImageView bnSettingIcon;

  @NonNull
  public final ShapeableImageView bnTrackerIcon;

  @NonNull
  public final MaterialTextView bnTvHome;

  @NonNull
  public final MaterialTextView bnTvSettings;

  @NonNull
  public final MaterialTextView bnTvTracker;

  @NonNull
  public final MaterialCardView bottomNav;

  /**
   * Holds a FragmentContainerView despite its field name, so fragment transactions can target its
   * id.
   */
  @NonNull
  public final FragmentContainerView frameLayout;

  @NonNull
  public final LinearLayout llChallenges;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llSettings;

  /**
   * Private so that bind is the only way in, which guarantees every view was found before the
   * object exists.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bnHomeIcon, @NonNull ShapeableImageView bnSettingIcon,
      @NonNull ShapeableImageView bnTrackerIcon, @NonNull MaterialTextView bnTvHome,
      @NonNull MaterialTextView bnTvSettings, @NonNull MaterialTextView bnTvTracker,
      @NonNull MaterialCardView bottomNav, @NonNull FragmentContainerView frameLayout,
      @NonNull LinearLayout llChallenges, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llSettings) {
    this.rootView = rootView;
    this.bnHomeIcon = bnHomeIcon;
    this.bnSettingIcon = bnSettingIcon;
    this.bnTrackerIcon = bnTrackerIcon;
    this.bnTvHome = bnTvHome;
    this.bnTvSettings = bnTvSettings;
    this.bnTvTracker = bnTvTracker;
    this.bottomNav = bottomNav;
    this.frameLayout = frameLayout;
    this.llChallenges = llChallenges;
    this.llHome = llHome;
    this.llSettings = llSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout root; with a parent given
    // it still picks up that parent's layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching is done by hand here; a true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups happen in declaration order; the first null jumps past the constructor call to the
    // error below, so later ids are not searched.
    missingId: {
      id = R.id.bn_home_icon;
      ShapeableImageView bnHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (bnHomeIcon == null) {
        break missingId;
      }

      id = R.id.bn_setting_icon;
      ShapeableImageView bnSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (bnSettingIcon == null) {
        break missingId;
      }

      id = R.id.bn_tracker_icon;
      ShapeableImageView bnTrackerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bnTrackerIcon == null) {
        break missingId;
      }

      id = R.id.bn_tv_home;
      MaterialTextView bnTvHome = ViewBindings.findChildViewById(rootView, id);
      if (bnTvHome == null) {
        break missingId;
      }

      id = R.id.bn_tv_settings;
      MaterialTextView bnTvSettings = ViewBindings.findChildViewById(rootView, id);
      if (bnTvSettings == null) {
        break missingId;
      }

      id = R.id.bn_tv_tracker;
      MaterialTextView bnTvTracker = ViewBindings.findChildViewById(rootView, id);
      if (bnTvTracker == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      MaterialCardView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FragmentContainerView frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_challenges;
      LinearLayout llChallenges = ViewBindings.findChildViewById(rootView, id);
      if (llChallenges == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, bnHomeIcon, bnSettingIcon,
          bnTrackerIcon, bnTvHome, bnTvSettings, bnTvTracker, bottomNav, frameLayout, llChallenges,
          llHome, llSettings);
    }
    // id still holds the value that failed, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

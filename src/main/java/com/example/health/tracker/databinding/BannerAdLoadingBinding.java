/*
 * Gives typed, non-null handles to the views of the banner ad loading layout: a button, two text
 * views and a plain view, under a ConstraintLayout root. inflate produces the layout and passes
 * its root to bind, which resolves cta, desc, icon and tv_heading in order and either builds the
 * instance or throws for the first id not found.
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
import com.google.android.material.textview.MaterialTextView;

public final class BannerAdLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final MaterialTextView desc;

  /**
   * Held as a plain View, so the lookup accepts any view class with the icon id, and callers that
   * need a specific type must cast.
   */
  @NonNull
  public final View icon;

  @NonNull
  public final MaterialTextView tvHeading;

  private BannerAdLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton cta,
      @NonNull MaterialTextView desc, @NonNull View icon, @NonNull MaterialTextView tvHeading) {
    this.rootView = rootView;
    this.cta = cta;
    this.desc = desc;
    this.icon = icon;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the view returned is the layout root; when attaching, addView then puts
    // it into parent, which must be non-null.
    View root = inflater.inflate(R.layout.banner_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A null lookup breaks out of this block, skipping later lookups and the constructor, with id
    // set to the failing id for the message below.
    missingId: {
      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.desc;
      MaterialTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      View icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      MaterialTextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // after all four lookups passed.
      return new BannerAdLoadingBinding((ConstraintLayout) rootView, cta, desc, icon, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

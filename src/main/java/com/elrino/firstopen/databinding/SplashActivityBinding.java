/*
 * Gives typed access to the views of the splash layout. Either inflate method loads the layout
 * resource without attaching it, adds the root to the parent only on request, and passes it to
 * bind. bind looks up the four required children by ID and builds the binding only if every one is
 * found; otherwise it throws. The root is cast to LinearLayout, so the layout's root element must
 * be one, and getRoot hands that root to the caller.
 */
package com.elrino.firstopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.firstopen.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerAdView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logo1;

  private SplashActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerAdView,
      @NonNull TextView description, @NonNull ImageView logo, @NonNull ImageView logo1) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.description = description;
    this.logo = logo;
    this.logo1 = logo1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true fails here, so callers that ask for
      // attaching must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.bannerAdView;
      FrameLayout bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      return new SplashActivityBinding((LinearLayout) rootView, bannerAdView, description, logo,
          logo1);
    }
    // id still holds the last ID tried, so the message names the view that was absent; for
    // example, if logo is not found, bannerAdView and description were found and the message names
    // logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the full-screen native ad layout's root ConstraintLayout and its single iv_cross image
 * view. inflate expands R.layout.fragment_full_screen_native_ad and passes the tree to bind, which
 * must find iv_cross or throw before any instance is built.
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

public final class FragmentFullScreenNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCross;

  private FragmentFullScreenNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCross) {
    this.rootView = rootView;
    this.ivCross = ivCross;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the view is added manually below, so a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_full_screen_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullScreenNativeAdBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error below can name the missing view.
    int id;
    // There is only one lookup, so whenever this block is left by break, id is R.id.iv_cross and
    // the message names that view.
    missingId: {
      id = R.id.iv_cross;
      ShapeableImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      return new FragmentFullScreenNativeAdBinding((ConstraintLayout) rootView, ivCross);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

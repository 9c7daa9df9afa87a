/*
 * Inflates the small native loading layout, whose root is a ShimmerFrameLayout, and holds its four
 * required child views in public final fields. The inflate overloads inflate the layout, may
 * attach it, and pass the root to bind. bind searches the four ids in field order and either
 * returns a complete binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.example.health.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.health.tracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class SmallNativeLoadingBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the root to ShimmerFrameLayout,
   * so the layout's top-level element must be one.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShapeableImageView adNotificationView;

  @NonNull
  public final MaterialButton cta;

  /**
   * mediaView and primary are typed plain View, so bind accepts any view type under those ids, and
   * callers need a cast for subtype methods.
   */
  @NonNull
  public final View mediaView;

  @NonNull
  public final View primary;

  private SmallNativeLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShapeableImageView adNotificationView, @NonNull MaterialButton cta,
      @NonNull View mediaView, @NonNull View primary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.cta = cta;
    this.mediaView = mediaView;
    this.primary = primary;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallNativeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallNativeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated root is returned rather than the parent. A
    // non-null parent is needed when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.small_native_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallNativeLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if ad_notification_view and cta are found but media_view is missing, id holds
    // media_view when the block is left, and primary is never searched.
    missingId: {
      id = R.id.ad_notification_view;
      ShapeableImageView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.media_view;
      View mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.primary;
      View primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ShimmerFrameLayout.
      return new SmallNativeLoadingBinding((ShimmerFrameLayout) rootView, adNotificationView, cta,
          mediaView, primary);
    }
    // Converts the id that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

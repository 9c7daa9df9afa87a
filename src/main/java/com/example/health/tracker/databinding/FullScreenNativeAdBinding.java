/*
 * Holds typed references to the full_screen_native_ad layout, whose root is a Google Mobile Ads
 * NativeAdView. The inflate overloads inflate the layout and hand its root to bind. bind finds six
 * required children by ID, throws on the first missing one, and otherwise builds the binding
 * through the private constructor.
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
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FullScreenNativeAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ShapeableImageView adNotificationView;

  @NonNull
  public final MaterialTextView body;

  @NonNull
  public final MaterialButton cta;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * MediaView is the Mobile Ads class for ad media, so the element with ID media_view must be that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final MaterialTextView primary;

  private FullScreenNativeAdBinding(@NonNull NativeAdView rootView,
      @NonNull ShapeableImageView adNotificationView, @NonNull MaterialTextView body,
      @NonNull MaterialButton cta, @NonNull ShapeableImageView icon, @NonNull MediaView mediaView,
      @NonNull MaterialTextView primary) {
    this.rootView = rootView;
    this.adNotificationView = adNotificationView;
    this.body = body;
    this.cta = cta;
    this.icon = icon;
    this.mediaView = mediaView;
    this.primary = primary;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    // Typed as NativeAdView, so callers can use the root directly wherever the ads library expects
    // one.
    return rootView;
  }

  @NonNull
  public static FullScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back. Attaching to parent,
    // when requested, is done separately, and parent must then be non-null.
    View root = inflater.inflate(R.layout.full_screen_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenNativeAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so after a break id names the first missing view in the order
    // ad_notification_view, body, cta, icon, media_view, primary.
    missingId: {
      id = R.id.ad_notification_view;
      ShapeableImageView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.body;
      MaterialTextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta;
      MaterialButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.icon;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.media_view;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      id = R.id.primary;
      MaterialTextView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      // Requires the layout's top element to be a NativeAdView; any other root type throws
      // ClassCastException here.
      return new FullScreenNativeAdBinding((NativeAdView) rootView, adNotificationView, body, cta,
          icon, mediaView, primary);
    }
    // getResourceName converts the failed numeric ID into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

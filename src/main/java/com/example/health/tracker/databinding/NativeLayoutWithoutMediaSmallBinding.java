/*
 * Inflates the small native ad layout that has no media, and holds its six required child views in
 * public final fields beside the NativeAdView root. Both inflate overloads inflate the layout, may
 * attach it to a parent, and then pass the root to bind; bind can also be called on a view
 * inflated elsewhere. bind looks up each id in a fixed order. It either returns a binding holding
 * every view or throws a NullPointerException naming the first id it could not find, so it never
 * returns a partial binding.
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
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class NativeLayoutWithoutMediaSmallBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, handed out by getRoot; bind casts the root view to
   * NativeAdView, so the layout's top-level element must be one.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ShapeableImageView adAppIcon;

  @NonNull
  public final MaterialTextView adBody;

  @NonNull
  public final MaterialButton adCallToAction;

  @NonNull
  public final MaterialTextView adHeadline;

  @NonNull
  public final ShapeableImageView adNotificationView;

  @NonNull
  public final ConstraintLayout background;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private NativeLayoutWithoutMediaSmallBinding(@NonNull NativeAdView rootView,
      @NonNull ShapeableImageView adAppIcon, @NonNull MaterialTextView adBody,
      @NonNull MaterialButton adCallToAction, @NonNull MaterialTextView adHeadline,
      @NonNull ShapeableImageView adNotificationView, @NonNull ConstraintLayout background) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adNotificationView = adNotificationView;
    this.background = background;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeLayoutWithoutMediaSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLayoutWithoutMediaSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent; a given parent only supplies layout params. Attaching is done by addView below, so
    // with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.native_layout_without_media_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLayoutWithoutMediaSmallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if ad_app_icon is found but ad_body is not, id still holds ad_body when the block
    // is left, and the four later ids are never searched.
    missingId: {
      id = R.id.ad_app_icon;
      ShapeableImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      MaterialTextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      MaterialButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      MaterialTextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_notification_view;
      ShapeableImageView adNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (adNotificationView == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a NativeAdView.
      return new NativeLayoutWithoutMediaSmallBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adNotificationView, background);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

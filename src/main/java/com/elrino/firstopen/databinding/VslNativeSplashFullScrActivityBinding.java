/*
 * Gives typed access to the views of the full-screen native splash layout: a native ad container,
 * a shimmer placeholder, a skip-ad text and a plain view. The flow matches the other binding:
 * inflate loads the layout detached, optionally attaches it by hand, and bind resolves each child
 * by ID in a fixed order. It returns the binding only when all four children are found and throws
 * otherwise. The root is cast to FrameLayout, which the layout's root element must be.
 */
package com.elrino.firstopen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.firstopen.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class VslNativeSplashFullScrActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final TextView txtSkipAd;

  @NonNull
  public final View view1;

  private VslNativeSplashFullScrActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nativeAdView, @NonNull ShimmerFrameLayout shimmerContainerNative,
      @NonNull TextView txtSkipAd, @NonNull View view1) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
    this.txtSkipAd = txtSkipAd;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VslNativeSplashFullScrActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VslNativeSplashFullScrActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the result so bind can search its children;
    // attaching, if requested, follows separately.
    View root = inflater.inflate(R.layout.vsl_native_splash_full_scr_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VslNativeSplashFullScrActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmerContainerNative;
      // The lookup is typed by the local variable, so the view with this ID must be a
      // ShimmerFrameLayout or the assignment fails with a cast error rather than a null.
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.txtSkipAd;
      TextView txtSkipAd = ViewBindings.findChildViewById(rootView, id);
      if (txtSkipAd == null) {
        break missingId;
      }

      id = R.id.view1;
      // Typed only as View, so any widget class with this ID satisfies the binding.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      return new VslNativeSplashFullScrActivityBinding((FrameLayout) rootView, nativeAdView,
          shimmerContainerNative, txtSkipAd, view1);
    }
    // id holds the ID whose lookup returned null; if txtSkipAd is missing, the first two were
    // found and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

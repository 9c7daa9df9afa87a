/*
 * Binds the activity_language layout to typed fields so the activity can reach its next button, ad
 * container, language list, shimmer placeholder and top bar without repeated lookups. A caller
 * either inflates the layout through one of the inflate methods or passes an already inflated root
 * to bind; both routes end in bind, which finds every required view and fails at once with the
 * missing view's resource name if one is absent. The returned object holds those views for as long
 * as the layout lives, and getRoot gives the view to attach.
 */
package com.example.health.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.health.tracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so a root of
   * any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView buttonLanguageNext;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView recyclerViewLanguageList;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final ConstraintLayout topBar;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView buttonLanguageNext, @NonNull FrameLayout nativeAdView,
      @NonNull RecyclerView recyclerViewLanguageList,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.buttonLanguageNext = buttonLanguageNext;
    this.nativeAdView = nativeAdView;
    this.recyclerViewLanguageList = recyclerViewLanguageList;
    this.shimmerContainerNative = shimmerContainerNative;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets parent supply layout params yet keeps
    // the returned view as the layout's own root; attaching happens separately below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order; the first null breaks out of this block to the exception, so
    // later views are never searched.
    missingId: {
      id = R.id.buttonLanguageNext;
      ShapeableImageView buttonLanguageNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonLanguageNext == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.recyclerViewLanguageList;
      RecyclerView recyclerViewLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLanguageList == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ConstraintLayout) rootView, buttonLanguageNext,
          nativeAdView, recyclerViewLanguageList, shimmerContainerNative, topBar);
    }
    // Turns the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

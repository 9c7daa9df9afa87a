/*
 * Gives typed access to the fragment_onboarding_ad_full_screen layout: a TextView btnSkip, the
 * FrameLayout nativeAdView, and two subtrees wrapped in their own bindings. inflate creates the
 * tree and delegates to bind, which finds each required id under the root in order. For the two
 * subtrees, bind finds the container view and then passes it to that binding's own bind, so
 * fullScreenDefaultView is checked by FragmentOnboardingDefaultBinding.bind. A missing id in this
 * method makes bind throw a NullPointerException that names it.
 */
package com.example.health.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.health.tracker.R;

public final class FragmentOnboardingAdFullScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSkip;

  /**
   * Nested binding over the fullScreenDefaultView subtree, giving access to its next button, image
   * and text views.
   */
  @NonNull
  public final FragmentOnboardingDefaultBinding fullScreenDefaultView;

  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * Nested binding over the view with id shimmer_container_native, built by passing that view to
   * LayoutLoadingOnboardingNativeFullscreenBinding.bind.
   */
  @NonNull
  public final LayoutLoadingOnboardingNativeFullscreenBinding shimmerContainerNative;

  private FragmentOnboardingAdFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSkip,
      @NonNull FragmentOnboardingDefaultBinding fullScreenDefaultView,
      @NonNull FrameLayout nativeAdView,
      @NonNull LayoutLoadingOnboardingNativeFullscreenBinding shimmerContainerNative) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.fullScreenDefaultView = fullScreenDefaultView;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingAdFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingAdFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; the optional attach
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_ad_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingAdFullScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.fullScreenDefaultView;
      View fullScreenDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenDefaultView == null) {
        break missingId;
      }
      // The nested bind runs before nativeAdView is looked up, so a child missing inside the
      // default view is reported by FragmentOnboardingDefaultBinding.bind with that child's id,
      // ahead of any miss further down here.
      FragmentOnboardingDefaultBinding binding_fullScreenDefaultView = FragmentOnboardingDefaultBinding.bind(fullScreenDefaultView);

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      View shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }
      LayoutLoadingOnboardingNativeFullscreenBinding binding_shimmerContainerNative = LayoutLoadingOnboardingNativeFullscreenBinding.bind(shimmerContainerNative);

      // Passes the nested bindings rather than the raw container views; the cast requires a
      // ConstraintLayout root.
      return new FragmentOnboardingAdFullScreenBinding((ConstraintLayout) rootView, btnSkip,
          binding_fullScreenDefaultView, nativeAdView, binding_shimmerContainerNative);
    }
    // id is the last id tried in this method, so a miss inside
    // FragmentOnboardingDefaultBinding.bind never reaches here; that method throws on its own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_onboarding_4 layout: a VslOnboardingNextButton,
 * an illustration ShapeableImageView, two MaterialTextViews, the FrameLayout nativeAdView and a
 * ShimmerFrameLayout. Both inflate overloads create the view tree and hand it to bind, and bind
 * can also be called on a tree inflated elsewhere. bind looks up each required id under the root
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * returned instance always holds six non-null children plus the root. The fields are final and set
 * once in the private constructor.
 */
package com.example.health.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrino.firstopen.vsltemplate4.VslOnboardingNextButton;
import com.example.health.tracker.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentOnboarding4Binding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; bind fills it by casting the view it
   * was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VslOnboardingNextButton btnNextOnboarding;

  @NonNull
  public final ShapeableImageView ivIllustrations1;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainerNative;

  @NonNull
  public final MaterialTextView tvDrinkWater;

  @NonNull
  public final MaterialTextView tvStayHydrated;

  /**
   * Private: the only caller is bind, which passes only views it has already checked for null.
   */
  private FragmentOnboarding4Binding(@NonNull ConstraintLayout rootView,
      @NonNull VslOnboardingNextButton btnNextOnboarding,
      @NonNull ShapeableImageView ivIllustrations1, @NonNull FrameLayout nativeAdView,
      @NonNull ShimmerFrameLayout shimmerContainerNative, @NonNull MaterialTextView tvDrinkWater,
      @NonNull MaterialTextView tvStayHydrated) {
    this.rootView = rootView;
    this.btnNextOnboarding = btnNextOnboarding;
    this.ivIllustrations1 = ivIllustrations1;
    this.nativeAdView = nativeAdView;
    this.shimmerContainerNative = shimmerContainerNative;
    this.tvDrinkWater = tvDrinkWater;
    this.tvStayHydrated = tvStayHydrated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboarding4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboarding4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the inflated view itself rather than
    // the parent; the parent, when given, only supplies layout params, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.fragment_onboarding_4, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboarding4Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw; lookups stop at the first miss.
    missingId: {
      id = R.id.btnNextOnboarding;
      VslOnboardingNextButton btnNextOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (btnNextOnboarding == null) {
        break missingId;
      }

      id = R.id.iv_illustrations_1;
      ShapeableImageView ivIllustrations1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustrations1 == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.shimmer_container_native;
      ShimmerFrameLayout shimmerContainerNative = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerNative == null) {
        break missingId;
      }

      id = R.id.tv_drink_water;
      MaterialTextView tvDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkWater == null) {
        break missingId;
      }

      id = R.id.tv_stay_hydrated;
      MaterialTextView tvStayHydrated = ViewBindings.findChildViewById(rootView, id);
      if (tvStayHydrated == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentOnboarding4Binding((ConstraintLayout) rootView, btnNextOnboarding,
          ivIllustrations1, nativeAdView, shimmerContainerNative, tvDrinkWater, tvStayHydrated);
    }
    // Example: if btnNextOnboarding and iv_illustrations_1 are found but nativeAdView is not, id
    // still equals R.id.nativeAdView and the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

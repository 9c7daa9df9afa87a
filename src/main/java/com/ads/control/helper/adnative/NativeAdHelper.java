/*
 * requestAds checks the config and purchase, then takes a preloaded ad from the static map if
 * preload is on; otherwise it starts the shimmer and walks the config's unit list through load,
 * each failure moving to the next unit until the list ends in onFailed. A loaded ad goes through
 * onLoaded, which inflates the layout chosen by the serving adapter, fills it and publishes
 * Loaded. requestNumber ties each answer to its request, so cancel, destroy or a newer request
 * makes older answers be dropped. The lifecycle observer reloads on resume once an ad has shown.
 */
package com.ads.control.helper.adnative;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.ads.control.R;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.billing.AppPurchase;
import com.ads.control.event.AperoLogEventManager;
import com.ads.control.funtion.AdType;
import com.ads.control.helper.AdOptionVisibility;
import com.ads.control.helper.adnative.params.AdNativeState;
import com.ads.control.helper.adnative.params.NativeAdParam;
import com.ads.control.helper.adnative.preload.NativeAdPreloadClientOption;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Loads the native ad of one slot (high-floor unit first when configured), shows it in the content
 * view with a shimmer while it loads, and publishes the slot's state.
 * An ad loaded while no content view is set is kept under the preload key, for the next helper of
 * that key (e.g. on the next screen).
 */
public class NativeAdHelper {
    /**
     * Static, so preloaded ads outlive this helper and its activity and are shared by every helper
     * in the process; a key holds at most one ad, and a later put replaces it.
     */
    private static final Map<String, ApNativeAd> PRELOADED = new HashMap<>();

    private final Activity activity;
    private final NativeAdConfig config;
    /**
     * Starts at None; a collector gets the latest state as soon as it subscribes.
     */
    private final MutableStateFlow<AdNativeState> adNativeState =
            StateFlowKt.MutableStateFlow(AdNativeState.None.INSTANCE);
    private FrameLayout nativeContentView;
    private ShimmerFrameLayout shimmerLayoutView;
    private NativeAdPreloadClientOption preloadAdOption = NativeAdPreloadClientOption.builder().build();
    private AdOptionVisibility adVisibility = AdOptionVisibility.GONE;
    private boolean preloadEnabled;
    private String preloadKey;
    private boolean userEnableReload = true;
    /**
     * Set only by onLoaded; while null, resume does not reload.
     */
    private ApNativeAd nativeAd;
    /** Each request or cancel gets a new number; answers to an older one are dropped. */
    private int requestNumber;

    public NativeAdHelper(Activity activity, LifecycleOwner lifecycleOwner, NativeAdConfig config) {
        this.activity = activity;
        this.config = config;
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // Reload on resume only after an ad has been shown here, and only when the preload
            // option, the user flag and the config all allow it; the first load is left to the
            // caller.
            if (event == Lifecycle.Event.ON_RESUME && preloadAdOption.getPreloadOnResume()
                    && userEnableReload && nativeAd != null && config.getCanReloadAds()) {
                requestAds(NativeAdParam.Request.create());
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                // Bumping the number on destroy makes a load still in flight drop its answer,
                // destroying the ad rather than touching views of a dead screen.
                requestNumber++;
            }
        });
    }

    /** Whether an ad waits under {@code key} for the next helper of that key. */
    public static boolean isPreloaded(String key) {
        return PRELOADED.containsKey(key);
    }

    public StateFlow<AdNativeState> getAdNativeState() {
        return adNativeState;
    }

    public ApNativeAd getNativeAd() {
        return nativeAd;
    }

    public NativeAdHelper setNativeContentView(@NonNull FrameLayout view) {
        nativeContentView = view;
        return this;
    }

    public NativeAdHelper setShimmerLayoutView(@NonNull ShimmerFrameLayout view) {
        shimmerLayoutView = view;
        return this;
    }

    public NativeAdHelper setPreloadAdOption(@NonNull NativeAdPreloadClientOption option) {
        preloadAdOption = option;
        return this;
    }

    public NativeAdHelper setAdVisibility(@NonNull AdOptionVisibility visibility) {
        adVisibility = visibility;
        return this;
    }

    public NativeAdHelper setEnablePreloadWithKey(boolean enable, String key) {
        preloadEnabled = enable;
        preloadKey = key;
        return this;
    }

    /** Whether the slot may reload itself on resume (while its page is the one the user sees). */
    public void setFlagUserEnableReload(boolean enable) {
        userEnableReload = enable;
    }

    public void requestAds(NativeAdParam param) {
        // Taken before any check, so even a request that fails at once invalidates older loads
        // still in flight.
        int number = ++requestNumber;
        if (!config.getCanShowAds() || AppPurchase.getInstance().isPurchased()) {
            onFailed();
            return;
        }
        // remove rather than get, so a preloaded ad is handed to one helper only; needs both
        // preload on and a key.
        ApNativeAd preloaded = preloadEnabled && preloadKey != null ? PRELOADED.remove(preloadKey) : null;
        if (preloaded != null) {
            onLoaded(preloaded);
            return;
        }
        adNativeState.setValue(AdNativeState.Loading.INSTANCE);
        if (shimmerLayoutView != null) {
            shimmerLayoutView.setVisibility(View.VISIBLE);
            shimmerLayoutView.startShimmer();
        }
        // Starts at index 0, which for a high-floor config is the high-floor unit.
        load(config.getAdUnitIds(), 0, number);
    }

    public void cancel() {
        // Invalidates the current load, so its ad is destroyed when it arrives.
        requestNumber++;
        hide();
        adNativeState.setValue(AdNativeState.Cancel.INSTANCE);
    }

    private void load(List<String> adUnitIds, int index, int number) {
        String adUnitId = adUnitIds.get(index);
        AperoLogEventManager.INSTANCE.trackAdRequest(activity, "Admob", adUnitId, AdType.NATIVE);
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(ad -> {
                    // The layout follows the serving adapter: a class name containing "facebook"
                    // picks a FACEBOOK layout if the config set one, else the default layoutId; a
                    // null ResponseInfo also gives the default.
                    ApNativeAd loaded = new ApNativeAd(config.layoutFor(
                            ad.getResponseInfo() == null ? null : ad.getResponseInfo().getMediationAdapterClassName()), ad);
                    if (number != requestNumber) {
                        ad.destroy();
                    } else if (nativeContentView == null && preloadEnabled && preloadKey != null) {
                        PRELOADED.put(preloadKey, loaded);
                        adNativeState.setValue(new AdNativeState.Loaded(loaded));
                    } else {
                        onLoaded(loaded);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        if (number != requestNumber) return;
                        // With [highFloor, allPrice], a failure at index 0 loads index 1, and a
                        // failure at index 1 ends in onFailed; a stale failure stops the chain
                        // above.
                        if (index + 1 < adUnitIds.size()) load(adUnitIds, index + 1, number);
                        else onFailed();
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private void onLoaded(ApNativeAd ad) {
        nativeAd = ad;
        stopShimmer();
        if (nativeContentView != null) {
            // The container is passed only for layout params; attachToRoot false lets the old
            // content be removed before the new view is added.
            View view = LayoutInflater.from(activity).inflate(ad.getLayoutCustomNative(), nativeContentView, false);
            // Only a layout rooted at NativeAdView gets the ad bound; any other root is shown
            // unfilled.
            if (view instanceof NativeAdView) populate((NativeAdView) view, ad.getAdmobNativeAd());
            nativeContentView.removeAllViews();
            nativeContentView.addView(view);
            nativeContentView.setVisibility(View.VISIBLE);
        }
        adNativeState.setValue(new AdNativeState.Loaded(ad));
    }

    private void populate(NativeAdView adView, NativeAd ad) {
        adView.setHeadlineView(text(adView, R.id.ad_headline, ad.getHeadline()));
        adView.setBodyView(text(adView, R.id.ad_body, ad.getBody()));
        adView.setCallToActionView(text(adView, R.id.ad_call_to_action, ad.getCallToAction()));
        adView.setNativeAd(ad);
    }

    /**
     * An id missing from the layout returns null, so that asset view is set to null on the
     * NativeAdView.
     */
    private static TextView text(View root, int id, String value) {
        TextView view = root.findViewById(id);
        if (view != null) view.setText(value);
        return view;
    }

    private void onFailed() {
        hide();
        adNativeState.setValue(AdNativeState.Fail.INSTANCE);
    }

    private void hide() {
        stopShimmer();
        if (nativeContentView != null) {
            // GONE unless INVISIBLE was chosen, which keeps the slot's space.
            nativeContentView.setVisibility(adVisibility == AdOptionVisibility.INVISIBLE ? View.INVISIBLE : View.GONE);
        }
    }

    private void stopShimmer() {
        if (shimmerLayoutView != null) {
            shimmerLayoutView.stopShimmer();
            shimmerLayoutView.setVisibility(View.GONE);
        }
    }
}

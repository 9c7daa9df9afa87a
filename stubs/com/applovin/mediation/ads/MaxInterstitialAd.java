/* Stand-in for the AppLovin MAX SDK, which is not rebuilt: loads report no fill (README, Stand-ins). */
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Context context) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setListener(MaxAdListener listener) { this.listener = listener; }

    /**
     * Always false here, while the SDK's isReady is true once an ad has loaded.
     */
    public boolean isReady() { return false; }

    public void loadAd() {
        StandIn.post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, StandIn.noFill());
        });
    }

    public void showAd(Activity activity) {
        StandIn.post(() -> {
            if (listener != null) listener.onAdDisplayFailed(StandIn.ad(adUnitId), StandIn.notShown());
        });
    }
}

/* Stand-in for the AppLovin MAX SDK, which is not rebuilt: loads report no fill (README, Stand-ins). */
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) { this.listener = listener; }

    /** No ad is shown, so no revenue is ever paid. */
    public void setRevenueListener(MaxAdRevenueListener listener) {}

    public void loadAd() {
        StandIn.post(() -> {
            if (listener != null) listener.onAdLoadFailed(adUnitId, StandIn.noFill());
        });
    }
}

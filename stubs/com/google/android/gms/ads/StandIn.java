/* Stand-in for the Google Mobile Ads SDK, which is not rebuilt: loads report no fill (README, Stand-ins). */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** The stand-in's own helper: posts each answer on the main looper, as the SDK answers later. */
public final class StandIn {
    private StandIn() {}

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill: no ad service in this build.");
    }

    public static AdError notShown() {
        return new AdError(0, "The ad can't be shown: no ad service in this build.");
    }
}

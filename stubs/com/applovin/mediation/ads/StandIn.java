/* Stand-in for the AppLovin MAX SDK, which is not rebuilt: loads report no fill (README, Stand-ins). */
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/** The stand-in's own helper: answers posted on the main looper, the ad and the errors they carry. */
final class StandIn {
    static final int NO_FILL = 204;

    private StandIn() {}

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    static MaxError error(int code, String message) {
        return new MaxError() {
            public int getCode() { return code; }

            public String getMessage() { return message; }
        };
    }

    static MaxError noFill() { return error(NO_FILL, "No fill: no ad service in this build."); }

    static MaxError notShown() { return error(-1, "The ad isn't ready: no ad service in this build."); }

    static MaxAd ad(String adUnitId) {
        return new MaxAd() {
            public String getAdUnitId() { return adUnitId; }

            public String getNetworkName() { return ""; }

            public double getRevenue() { return 0; }
        };
    }
}

/* Stand-in for the Google Mobile Ads SDK, which is not rebuilt: loads report no fill (README, Stand-ins). */
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {}

    public static final class Builder {
        /** Extras only tune what a network serves, and nothing is served here. */
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle extras) { return this; }

        public AdRequest build() { return new AdRequest(); }
    }
}

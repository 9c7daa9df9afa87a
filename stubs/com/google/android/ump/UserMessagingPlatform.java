/* Stand-in for Google's User Messaging Platform (ad consent), which is not rebuilt (README, Stand-ins). */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) { return new ConsentInformation(); }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        ConsentInformation.post(() -> listener.onConsentFormDismissed(null));
    }
}

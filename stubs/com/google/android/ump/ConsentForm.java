/* Stand-in for Google's User Messaging Platform (ad consent), which is not rebuilt (README, Stand-ins). */
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}

/* Stand-in for Google's User Messaging Platform (ad consent), which is not rebuilt (README, Stand-ins). */
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Unlike the real service, each update request posts only a failure, and canRequestAds always
 * returns false.
 */
public final class ConsentInformation {
    ConsentInformation() {}

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        post(() -> onFailure.onConsentInfoUpdateFailure(new FormError(0, "No consent service in this build.")));
    }

    public boolean canRequestAds() { return false; }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}

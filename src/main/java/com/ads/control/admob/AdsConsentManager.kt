package com.ads.control.admob

import android.app.Activity
import com.ads.control.listener.UMPResultListener
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Asks for the user's ad consent (User Messaging Platform) and tells whether ads may be requested.
 */
class AdsConsentManager(private val activity: Activity) {

    fun requestUMP(listener: UMPResultListener) {
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                // The form shows only where consent is still required.
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
                    listener.onCheckUMPSuccess(consentInformation.canRequestAds())
                }
            },
            { listener.onCheckUMPSuccess(consentInformation.canRequestAds()) }
        )
    }
}

/*
 * Each public method packs its arguments into a Bundle under fixed keys and passes it to the
 * private log, which posts the named event through Firebase Analytics for the given context.
 */
package com.ads.control.event

import android.content.Context
import android.os.Bundle
import com.ads.control.funtion.AdType
import com.applovin.mediation.MaxAd
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The ads helper's analytics events: ad requests, clicks and paid impressions.
 */
object AperoLogEventManager {

    fun trackAdRequest(context: Context, network: String, adUnitId: String, adType: AdType) {
        log(context, "ad_request", Bundle().apply {
            putString("ad_network", network)
            putString("ad_unit_id", adUnitId)
            // adType.name is the enum constant's name, e.g. "INTERSTITIAL".
            putString("ad_format", adType.name)
        })
    }

    fun logClickAdsEvent(context: Context, adUnitId: String?) {
        log(context, "event_user_click_ads", Bundle().apply { putString("ad_unit_id", adUnitId) })
    }

    fun logPaidAdImpression(context: Context, ad: MaxAd, adType: AdType) {
        log(context, "paid_ad_impression", Bundle().apply {
            putString("ad_network", ad.networkName)
            putString("ad_unit_id", ad.adUnitId)
            putString("ad_format", adType.name)
            // Revenue goes under Firebase's standard VALUE and CURRENCY keys; the currency is
            // always "USD", whatever the ad reports.
            putDouble(FirebaseAnalytics.Param.VALUE, ad.revenue)
            putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        })
    }

    private fun log(context: Context, event: String, params: Bundle) {
        // The Analytics instance is fetched on every event rather than kept here.
        FirebaseAnalytics.getInstance(context).logEvent(event, params)
    }
}

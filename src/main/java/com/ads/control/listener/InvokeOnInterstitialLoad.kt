/*
 * Captures a nullable ApInterstitialAd when constructed and hands that same reference, even null,
 * to each callback's onInterstitialLoad.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApInterstitialAd

internal class InvokeOnInterstitialLoad(private val ad: ApInterstitialAd?) :
    (AperoAdCallback) -> Unit {
    override fun invoke(callback: AperoAdCallback) = callback.onInterstitialLoad(ad)
}

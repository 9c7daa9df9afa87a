/*
 * Captures a nullable ApNativeAd when constructed and hands that same reference to each callback's
 * onNativeAdLoaded.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApNativeAd

internal class InvokeOnNativeAdLoaded(private val ad: ApNativeAd?) : (AperoAdCallback) -> Unit {
    override fun invoke(callback: AperoAdCallback) = callback.onNativeAdLoaded(ad)
}

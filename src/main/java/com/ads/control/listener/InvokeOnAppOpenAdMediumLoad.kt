/*
 * Captures a nullable AppOpenAd when constructed and hands that same reference to each callback's
 * onAppOpenAdMediumLoad.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback
import com.google.android.gms.ads.appopen.AppOpenAd

internal class InvokeOnAppOpenAdMediumLoad(private val ad: AppOpenAd?) : (AperoAdCallback) -> Unit {
    override fun invoke(callback: AperoAdCallback) = callback.onAppOpenAdMediumLoad(ad)
}

/*
 * Stateless singleton function that calls onAdSplashReady on whichever AperoAdCallback it
 * receives.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback

internal object InvokeOnAdSplashReady : (AperoAdCallback) -> Unit {
    override fun invoke(callback: AperoAdCallback) = callback.onAdSplashReady()
}

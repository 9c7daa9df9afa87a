/*
 * Stateless singleton function that calls onAdSplashPriorityMediumReady on whichever
 * AperoAdCallback it receives, carrying no arguments.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback

internal object InvokeOnAdSplashPriorityMediumReady : (AperoAdCallback) -> Unit {
    override fun invoke(callback: AperoAdCallback) = callback.onAdSplashPriorityMediumReady()
}

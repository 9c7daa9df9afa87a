/*
 * Stateless singleton function that calls onAdSplashPriorityReady on whichever AperoAdCallback it
 * receives, carrying no arguments.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback

internal object InvokeOnAdSplashPriorityReady : (AperoAdCallback) -> Unit {
    override fun invoke(callback: AperoAdCallback) = callback.onAdSplashPriorityReady()
}

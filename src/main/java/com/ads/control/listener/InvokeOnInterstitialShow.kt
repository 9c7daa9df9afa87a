/*
 * Stateless singleton function that calls onInterstitialShow on whichever AperoAdCallback it
 * receives, carrying no arguments.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback

internal object InvokeOnInterstitialShow : (AperoAdCallback) -> Unit {
    override fun invoke(callback: AperoAdCallback) = callback.onInterstitialShow()
}

/*
 * Stateless singleton function that calls onAdLoaded on whichever AperoAdCallback it receives.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback

internal object InvokeOnAdLoaded : (AperoAdCallback) -> Unit {
    override fun invoke(callback: AperoAdCallback) = callback.onAdLoaded()
}

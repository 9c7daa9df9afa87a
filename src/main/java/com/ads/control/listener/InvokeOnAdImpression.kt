/*
 * Stateless singleton function that calls onAdImpression on whichever AperoAdCallback it receives.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback

internal object InvokeOnAdImpression : (AperoAdCallback) -> Unit {
    override fun invoke(callback: AperoAdCallback) = callback.onAdImpression()
}

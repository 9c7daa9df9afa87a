/*
 * Stateless singleton function that calls onAdClosed on whichever AperoAdCallback it receives.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback

internal object InvokeOnAdClosed : (AperoAdCallback) -> Unit {
    override fun invoke(callback: AperoAdCallback) = callback.onAdClosed()
}

/*
 * Stateless singleton function that calls onAdClicked on whichever AperoAdCallback it receives.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback

internal object InvokeOnAdClicked : (AperoAdCallback) -> Unit {
    override fun invoke(callback: AperoAdCallback) = callback.onAdClicked()
}

/*
 * Captures a nullable ApAdError when constructed and passes it unchanged, even when null, to each
 * callback's onAdFailedToLoad.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError

internal class InvokeOnAdFailedToLoad(private val error: ApAdError?) : (AperoAdCallback) -> Unit {
    override fun invoke(callback: AperoAdCallback) = callback.onAdFailedToLoad(error)
}

/*
 * Captures a nullable ApAdError when constructed and passes it unchanged, even when null, to each
 * callback's onAdFailedToShow.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError

internal class InvokeOnAdFailedToShow(private val error: ApAdError?) : (AperoAdCallback) -> Unit {
    override fun invoke(callback: AperoAdCallback): Unit = callback.onAdFailedToShow(error)
}

/*
 * Captures a nullable ApAdError when constructed and passes that same value, even when null, to
 * each callback's onAdPriorityFailedToLoad.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError

internal class InvokeOnAdPriorityFailedToLoad(private val error: ApAdError?) :
    (AperoAdCallback) -> Unit {
    override fun invoke(callback: AperoAdCallback) = callback.onAdPriorityFailedToLoad(error)
}

/*
 * Captures a nullable ApAdError when constructed and passes that same value, even when null, to
 * each callback's onAdPriorityFailedToShow.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError

internal class InvokeOnAdPriorityFailedToShow(private val error: ApAdError?) : (AperoAdCallback) -> Unit {
    override fun invoke(callback: AperoAdCallback): Unit = callback.onAdPriorityFailedToShow(error)
}

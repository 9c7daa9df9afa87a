/*
 * Stateless singleton function that calls onAdLeftApplication on whichever AperoAdCallback it
 * receives, holding no data.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback

internal object InvokeOnAdLeftApplication : (AperoAdCallback) -> Unit {
    override fun invoke(callback: AperoAdCallback) = callback.onAdLeftApplication()
}

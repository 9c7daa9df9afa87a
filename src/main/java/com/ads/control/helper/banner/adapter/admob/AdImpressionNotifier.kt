/*
 * Function object that passes an impression event on to the given AperoAdCallback.
 */
package com.ads.control.helper.banner.adapter.admob

import com.ads.control.ads.AperoAdCallback

internal object AdImpressionNotifier : (AperoAdCallback) -> Unit {
    override fun invoke(adCallback: AperoAdCallback) {
        adCallback.onAdImpression()
    }
}

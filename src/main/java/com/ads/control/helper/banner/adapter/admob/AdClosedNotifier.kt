/*
 * Function object that passes an ad-closed event on to the given AperoAdCallback.
 */
package com.ads.control.helper.banner.adapter.admob

import com.ads.control.ads.AperoAdCallback

internal object AdClosedNotifier : (AperoAdCallback) -> Unit {
    override fun invoke(adCallback: AperoAdCallback) {
        adCallback.onAdClosed()
    }
}

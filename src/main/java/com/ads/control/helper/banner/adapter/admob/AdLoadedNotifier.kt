/*
 * Function object that passes an ad-loaded event on to the given AperoAdCallback.
 */
package com.ads.control.helper.banner.adapter.admob

import com.ads.control.ads.AperoAdCallback

internal object AdLoadedNotifier : (AperoAdCallback) -> Unit {
    override fun invoke(adCallback: AperoAdCallback) {
        adCallback.onAdLoaded()
    }
}

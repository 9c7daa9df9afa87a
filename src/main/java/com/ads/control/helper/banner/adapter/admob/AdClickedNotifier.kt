/*
 * Function object that passes a click event on to the given AperoAdCallback.
 */
package com.ads.control.helper.banner.adapter.admob

import com.ads.control.ads.AperoAdCallback

internal object AdClickedNotifier : (AperoAdCallback) -> Unit {
    override fun invoke(adCallback: AperoAdCallback) {
        adCallback.onAdClicked()
    }
}

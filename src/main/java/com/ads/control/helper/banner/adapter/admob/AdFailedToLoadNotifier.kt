/*
 * Function object holding one AdMob LoadAdError. Each call wraps that error in ApAdError and hands
 * it to the given callback's onAdFailedToLoad.
 */
package com.ads.control.helper.banner.adapter.admob

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.google.android.gms.ads.LoadAdError

internal class AdFailedToLoadNotifier(private val error: LoadAdError) : (AperoAdCallback) -> Unit {
    override fun invoke(adCallback: AperoAdCallback) {
        adCallback.onAdFailedToLoad(ApAdError(error))
    }
}

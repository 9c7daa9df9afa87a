package com.ads.control.helper.adnative.params

import com.ads.control.ads.wrapper.ApNativeAd

/**
 * Where a native slot stands: nothing asked yet, loading, shown, failed or cancelled.
 */
sealed class AdNativeState {
    object None : AdNativeState()
    object Loading : AdNativeState()
    class Loaded(val adNative: ApNativeAd) : AdNativeState()
    object Fail : AdNativeState()
    object Cancel : AdNativeState()
}

package com.ads.control.helper.adnative.params

/**
 * What a native slot is asked to do.
 */
sealed class NativeAdParam {
    class Request private constructor() : NativeAdParam() {
        companion object {
            @JvmStatic
            fun create() = Request()
        }
    }
}

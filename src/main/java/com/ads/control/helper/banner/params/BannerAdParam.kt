package com.ads.control.helper.banner.params

/**
 * What a banner slot is asked to do.
 */
sealed class BannerAdParam {
    class Request private constructor() : BannerAdParam() {
        companion object {
            @JvmStatic
            fun create() = Request()
        }
    }
}

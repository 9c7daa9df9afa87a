package com.ads.control.helper.adnative.preload

/**
 * Whether a native slot loads a new ad each time its screen resumes.
 */
data class NativeAdPreloadClientOption(val preloadOnResume: Boolean = true) {
    class Builder {
        private var preloadOnResume = true

        fun setPreloadOnResume(preloadOnResume: Boolean) = apply { this.preloadOnResume = preloadOnResume }

        fun build() = NativeAdPreloadClientOption(preloadOnResume)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

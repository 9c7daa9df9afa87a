package com.ads.control.funtion

/**
 * An ad's format, as analytics names it.
 */
enum class AdType {
    BANNER, INTERSTITIAL, NATIVE
}

package com.ads.control.helper.banner.params

/**
 * A banner's size: adaptive to the screen's width, or one of the fixed sizes.
 */
enum class BannerSize {
    ADAPTIVE, FULL_BANNER, LEADERBOARD, MEDIUM_RECTANGLE, LARGE_BANNER
}

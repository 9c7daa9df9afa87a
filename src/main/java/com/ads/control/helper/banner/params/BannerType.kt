package com.ads.control.helper.banner.params

/**
 * How a banner sits: a normal anchored banner, or a collapsible one opening from an edge.
 */
sealed class BannerType {
    object Normal : BannerType()

    class Collapsible(val gravity: Gravity) : BannerType() {
        enum class Gravity { Top, Bottom }
    }
}

package com.ads.control.helper.banner

/**
 * One banner slot: its unit, whether it may show, and whether it may load again once a banner
 * shows.
 */
open class BannerAdConfig(
    val adUnitId: String,
    val canShowAds: Boolean,
    val canReloadAds: Boolean,
)

/**
 * A banner slot that tries the high-floor unit first, then the all-price one ([adUnitId]).
 */
class BannerAdHighFloorConfig(
    adUnitIdAllPrice: String,
    val adUnitIdHighFloor: String,
    canShowAds: Boolean,
    canReloadAds: Boolean,
) : BannerAdConfig(adUnitIdAllPrice, canShowAds, canReloadAds)

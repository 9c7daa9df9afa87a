package com.ads.control.helper.adnative.highfloor

import com.ads.control.helper.adnative.NativeAdConfig

/**
 * A native slot that first tries the high-floor unit, then the all-price one.
 */
class NativeAdHighFloorConfig(
    val adUnitIdHighFloor: String,
    val adUnitIdAllPrice: String,
    canShowAds: Boolean,
    canReloadAds: Boolean,
    layoutId: Int,
) : NativeAdConfig(adUnitIdAllPrice, canShowAds, canReloadAds, layoutId) {
    override val adUnitIds: List<String> get() = listOf(adUnitIdHighFloor, adUnitIdAllPrice)
}

package com.ads.control.helper.adnative

import com.ads.control.helper.adnative.params.NativeLayoutMediation

/**
 * One native ad slot: its unit, whether it may show and reload, and its layout (by default, or per
 * mediation network).
 */
open class NativeAdConfig(
    val adUnitId: String,
    val canShowAds: Boolean,
    val canReloadAds: Boolean,
    val layoutId: Int,
) {
    private var mediationLayouts: List<NativeLayoutMediation> = emptyList()

    /** The units to try in turn. */
    open val adUnitIds: List<String> get() = listOf(adUnitId)

    fun setLayoutMediation(vararg layouts: NativeLayoutMediation): NativeAdConfig = apply {
        mediationLayouts = layouts.toList()
    }

    /** The layout for an ad served through the named mediation adapter. */
    fun layoutFor(mediationAdapterClassName: String?): Int =
        mediationLayouts.firstOrNull { it.mediationType.serves(mediationAdapterClassName) }?.layoutId
            ?: layoutId
}

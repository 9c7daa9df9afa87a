package com.elrino.firstopen.core.ads

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.highfloor.NativeAdHighFloorConfig

/**
 * Maps AdUnitId or explicit ids onto the native configs of the ads library. Every config carries
 * the same layoutId.
 */
object NativeFactory {
    @JvmStatic
    fun createNativeConfig(
        adUnitId: AdUnitId,
        canShowAd: Boolean,
        canReloadAd: Boolean,
        layoutId: Int
    ): NativeAdConfig {
        // The else branch throws a Throwable, not an Exception, for AdUnitId kinds other than
        // Single and Double.
        return when (adUnitId) {
            is AdUnitId.AdUnitIdSingle -> {
                NativeAdConfig(adUnitId.adUnitId, canShowAd, canReloadAd, layoutId)
            }

            is AdUnitId.AdUnitIdDouble -> {
                // NativeAdHighFloorConfig takes the high-priority id first, which is the opposite
                // order from BannerAdHighFloorConfig.
                NativeAdHighFloorConfig(
                    adUnitId.adUnitIdHighPriority,
                    adUnitId.adUnitIdLowPriority,
                    canShowAd,
                    canReloadAd,
                    layoutId
                )
            }

            else -> throw Throwable("The ad unit id quantity does not match, please check again!")
        }
    }

    /**
     * createNativeHelper
     * Create NativeAdHelper
     * @param activity: Activity
     * @param lifecycle: LifecycleOwner
     * @param nativeAdConfig: NativeAdConfig
     */
    @JvmStatic
    fun createNativeHelper(
        activity: Activity,
        lifecycle: LifecycleOwner,
        nativeAdConfig: NativeAdConfig
    ): NativeAdHelper {
        // The smart cast to NativeAdHighFloorConfig here can select a different constructor
        // overload than the else branch.
        return if (nativeAdConfig is NativeAdHighFloorConfig) {
            NativeAdHelper(activity, lifecycle, nativeAdConfig)
        } else {
            NativeAdHelper(activity, lifecycle, nativeAdConfig)
        }
    }

    /**
     * createNativeConfig
     * Create NativeAdConfig
     * @param adUnitId: ad unit id used when not high floor
     * @param adUnitIdHighFloor: high floor ad unit id
     * @param adUnitIdAllPrice: all price ad unit id used with high floor
     * @param isHighFloor: true - high floor, false - default
     * @param canShowAd: canShowAd
     * @param canReloadAd: canReloadAd
     * @param layoutId: native ad layout
     */
    @JvmStatic
    fun createNativeConfig(
        adUnitId: String,
        adUnitIdHighFloor: String,
        adUnitIdAllPrice: String,
        isHighFloor: Boolean,
        canShowAd: Boolean,
        canReloadAd: Boolean,
        layoutId: Int
    ): NativeAdConfig {
        return if (isHighFloor) {
            // The high-floor id comes first and the all-price id second. adUnitId is ignored on
            // this path.
            NativeAdHighFloorConfig(
                adUnitIdHighFloor,
                adUnitIdAllPrice,
                canShowAd,
                canReloadAd,
                layoutId
            )
        } else {
            // adUnitIdHighFloor and adUnitIdAllPrice are ignored when isHighFloor is false.
            NativeAdConfig(adUnitId, canShowAd, canReloadAd, layoutId)
        }
    }


}

package com.elrino.firstopen.core.ads

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.ads.control.helper.banner.BannerAdConfig
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.helper.banner.BannerAdHighFloorConfig

/**
 * Maps AdUnitId or explicit ids onto the banner configs of the ads library.
 */
object BannerFactory {
    @JvmStatic
    fun createBannerConfig(
        adUnitId: AdUnitId,
        canShowAd: Boolean,
        canReloadAd: Boolean
    ): BannerAdConfig {
        // The else branch throws a Throwable rather than an Exception, so a catch of Exception
        // will not intercept it.
        return when (adUnitId) {
            is AdUnitId.AdUnitIdSingle -> {
                BannerAdConfig(adUnitId.adUnitId, canShowAd, canReloadAd)
            }

            is AdUnitId.AdUnitIdDouble -> {
                val adUnitIdHighFloor = adUnitId.adUnitIdHighPriority
                val adUnitIdNormal = adUnitId.adUnitIdLowPriority
                // BannerAdHighFloorConfig takes the normal id first and the high-floor id second.
                // This is the reverse of NativeAdHighFloorConfig.
                BannerAdHighFloorConfig(
                    adUnitIdNormal,
                    adUnitIdHighFloor,
                    canShowAd,
                    canReloadAd
                )
            }

            else -> throw Throwable("The ad unit id quantity does not match, please check again!")
        }
    }

    /**
     * createBannerHelper
     * Create BannerAdHelper
     * @param activity: Activity
     * @param lifecycle: LifecycleOwner
     * @param bannerAdConfig: BannerAdConfig
     */
    @JvmStatic
    fun createBannerHelper(
        activity: Activity,
        lifecycle: LifecycleOwner,
        bannerAdConfig: BannerAdConfig
    ): BannerAdHelper {
        // Inside this branch the argument is smart-cast to BannerAdHighFloorConfig, so a
        // constructor overload taking that type would be chosen here and not in the else branch.
        return if (bannerAdConfig is BannerAdHighFloorConfig) {
            BannerAdHelper(activity, lifecycle, bannerAdConfig)
        } else {
            BannerAdHelper(activity, lifecycle, bannerAdConfig)
        }
    }

    /**
     * createBannerConfig
     * Create BannerAdConfig
     * @param adUnitId: ad unit id used when not high floor
     * @param adUnitIdHighFloor: high floor ad unit id
     * @param adUnitIdAllPrice: all price ad unit id used with high floor
     * @param isHighFloor: true - high floor, false - default
     * @param canShowAd: canShowAd
     * @param canReloadAd: canReloadAd
     */
    @JvmStatic
    fun createBannerConfig(
        adUnitId: String,
        adUnitIdHighFloor: String,
        adUnitIdAllPrice: String,
        isHighFloor: Boolean,
        canShowAd: Boolean,
        canReloadAd: Boolean
    ): BannerAdConfig {
        // With isHighFloor true, adUnitId is ignored and adUnitIdAllPrice serves as the normal
        // unit. With false, both other ids are ignored.
        return if (isHighFloor) {
            BannerAdHighFloorConfig(
                adUnitIdAllPrice,
                adUnitIdHighFloor,
                canShowAd,
                canReloadAd
            )
        } else {
            BannerAdConfig(adUnitId, canShowAd, canReloadAd)
        }
    }
}

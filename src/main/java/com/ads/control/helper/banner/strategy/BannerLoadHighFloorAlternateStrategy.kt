/*
 * Tries the high-floor ad unit first and falls back to the all-price unit only when that load does
 * not return Loaded. Both loads run one after the other with the same type and size.
 */
package com.ads.control.helper.banner.strategy

import android.app.Activity
import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.helper.banner.params.BannerSize
import com.ads.control.helper.banner.params.BannerType

class BannerLoadHighFloorAlternateStrategy constructor(
    private val adUnitIdHighFloor: String,
    private val adUnitIdAllPrice: String,
    private val bannerType: BannerType = BannerType.Normal,
    private val bannerSize: BannerSize = BannerSize.ADAPTIVE
) : BannerLoadStrategy() {

    override suspend fun loadAdWithStrategy(activity: Activity): BannerResult {
        // Only this first attempt sets ignoreCallbackFailToLoad to true, while the fallback keeps
        // the default false.
        val resultAdLoadHighFloor = loadBannerAd(activity, adUnitIdHighFloor, bannerType, bannerSize, true)

        return if (resultAdLoadHighFloor is BannerResult.Loaded) {
            resultAdLoadHighFloor
        } else {
            loadBannerAd(activity, adUnitIdAllPrice, bannerType, bannerSize)
        }
    }
}

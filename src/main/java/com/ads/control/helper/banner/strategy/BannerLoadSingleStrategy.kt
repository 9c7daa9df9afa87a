/*
 * Loads a banner from one ad unit with a single call to the base class's loadBannerAd and no
 * fallback. Type and size default to Normal and ADAPTIVE.
 */
package com.ads.control.helper.banner.strategy

import android.app.Activity
import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.helper.banner.params.BannerSize
import com.ads.control.helper.banner.params.BannerType

class BannerLoadSingleStrategy constructor(
    private val adUnitId: String,
    private val bannerType: BannerType = BannerType.Normal,
    private val bannerSize: BannerSize = BannerSize.ADAPTIVE
) : BannerLoadStrategy() {

    override suspend fun loadAdWithStrategy(activity: Activity): BannerResult {
        return loadBannerAd(activity, adUnitId, bannerType, bannerSize)
    }
}

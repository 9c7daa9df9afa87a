package com.ads.control.helper.banner.params

import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.banner.adapter.BannerAdAdapter
import com.ads.control.listener.ElrinoAdCallbackManager
import com.google.android.gms.ads.ResponseInfo

/**
 * The end of one banner load.
 */
sealed class BannerResult {
    /**
     * A banner to show. [isExpired]: the load outlasted the adapter's expiry. AdMob gives its
     * response; MAX gives its load time and the manager of the banner's listeners.
     */
    class Loaded private constructor(
        val bannerAd: ApBannerAd,
        val adUnitId: String,
        val isExpired: Boolean,
        val responseInfo: ResponseInfo?,
        val adCallbackManager: ElrinoAdCallbackManager?,
    ) : BannerResult() {
        constructor(responseInfo: ResponseInfo?, bannerAd: ApBannerAd, adUnitId: String, isExpired: Boolean) :
            this(bannerAd, adUnitId, isExpired, responseInfo, null)

        constructor(loadTimeMs: Long, bannerAd: ApBannerAd.Max, adCallbackManager: ElrinoAdCallbackManager) :
            this(bannerAd, bannerAd.adUnitId, loadTimeMs > BannerAdAdapter.adExpiredDurationMs, null, adCallbackManager)

        override fun toString() = "Loaded($adUnitId, expired=$isExpired)"
    }

    data class FailToLoad(val error: ApAdError?, val adUnitId: String) : BannerResult()
}

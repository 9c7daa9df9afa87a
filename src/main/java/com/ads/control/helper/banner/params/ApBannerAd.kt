package com.ads.control.helper.banner.params

import android.view.View
import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdView

/**
 * A loaded banner of one network, with the view that shows it.
 */
sealed class ApBannerAd {
    abstract val adView: View

    class Admob(override val adView: AdView, val bannerType: BannerType) : ApBannerAd()

    class Max(override val adView: MaxAdView, val adUnitId: String) : ApBannerAd()
}

package com.ads.control.ads.wrapper

import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * A loaded interstitial of one mediation: exactly one of the two ads is set.
 */
class ApInterstitialAd private constructor(
    val interstitialAd: InterstitialAd?,
    val maxInterstitialAd: MaxInterstitialAd?,
    val adUnitId: String,
) {
    constructor(interstitialAd: InterstitialAd) : this(interstitialAd, null, interstitialAd.adUnitId)

    constructor(maxInterstitialAd: MaxInterstitialAd) :
        this(null, maxInterstitialAd, maxInterstitialAd.adUnitId)
}

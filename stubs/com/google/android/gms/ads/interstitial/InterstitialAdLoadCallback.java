/* Stand-in for the Google Mobile Ads SDK, which is not rebuilt: loads report no fill (README, Stand-ins). */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {}

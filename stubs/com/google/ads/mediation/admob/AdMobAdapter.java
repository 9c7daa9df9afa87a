/* Stand-in for the Google Mobile Ads SDK, which is not rebuilt: loads report no fill (README, Stand-ins). */
package com.google.ads.mediation.admob;

/** Names AdMob's own network when extras are added to a request. */
public final class AdMobAdapter {}

/* Stand-in for the AppLovin MAX SDK, which is not rebuilt: loads report no fill (README, Stand-ins). */
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    double getRevenue();
}

/* Stand-in for the Google Mobile Ads SDK, which is not rebuilt: loads report no fill (README, Stand-ins). */
package com.google.android.gms.ads;

/** Which network served an ad; no ad is ever served here. */
public final class ResponseInfo {
    private final String mediationAdapterClassName;

    public ResponseInfo(String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public String getMediationAdapterClassName() { return mediationAdapterClassName; }
}

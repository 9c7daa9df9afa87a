/* Stand-in for Google's User Messaging Platform (ad consent), which is not rebuilt (README, Stand-ins). */
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}

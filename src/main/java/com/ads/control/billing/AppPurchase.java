package com.ads.control.billing;

/**
 * The billing check of the ads helper: a user who bought the app sees no ads. Purchases are known
 * from the store's billing service, which this build doesn't reach, so nothing counts as purchased.
 */
public class AppPurchase {
    private static AppPurchase instance;

    public static synchronized AppPurchase getInstance() {
        if (instance == null) instance = new AppPurchase();
        return instance;
    }

    public boolean isPurchased() {
        return false;
    }
}

package com.ads.control.helper.adnative.params

/**
 * A mediation network, known by its adapter's class name.
 */
enum class AdNativeMediation(private val adapterName: String) {
    ADMOB("admob"), FACEBOOK("facebook");

    fun serves(mediationAdapterClassName: String?) =
        mediationAdapterClassName?.contains(adapterName, ignoreCase = true) == true
}

/**
 * The layout for native ads served through [mediationType].
 */
class NativeLayoutMediation(val mediationType: AdNativeMediation, val layoutId: Int)

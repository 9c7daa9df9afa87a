package com.ads.control.ads.wrapper

import com.applovin.mediation.MaxError
import com.google.android.gms.ads.AdError

/**
 * An error of either mediation, with its network's code and message.
 */
class ApAdError private constructor(val code: Int, val message: String?) {
    constructor(adError: AdError) : this(adError.code, adError.message)

    constructor(maxError: MaxError) : this(maxError.code, maxError.message)

    override fun toString() = "ApAdError($code, $message)"
}

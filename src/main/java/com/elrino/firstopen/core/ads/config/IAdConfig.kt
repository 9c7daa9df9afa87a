package com.elrino.firstopen.core.ads.config

import com.elrino.firstopen.core.ads.AdUnitId

/**
 * An ad slot of a first-open screen.
 */
interface IAdConfig {
    val adUnitId: AdUnitId
}

package com.ads.control.helper

/**
 * What an ad's container becomes when it has no ad to show.
 */
enum class AdOptionVisibility {
    GONE, INVISIBLE
}

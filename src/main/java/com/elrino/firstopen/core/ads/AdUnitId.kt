package com.elrino.firstopen.core.ads

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The ad units of one slot, by how many there are: one unit, or units tried from the highest
 * price floor down.
 */
sealed class AdUnitId : Parcelable {
    @Parcelize
    data class AdUnitIdSingle(val adUnitId: String) : AdUnitId()

    @Parcelize
    data class AdUnitIdDouble(
        val adUnitIdHighPriority: String,
        val adUnitIdLowPriority: String,
    ) : AdUnitId()

    @Parcelize
    data class AdUnitIdTriple(
        val adUnitIdHighPriority: String,
        val adUnitIdMediumPriority: String,
        val adUnitIdLowPriority: String,
    ) : AdUnitId()
}

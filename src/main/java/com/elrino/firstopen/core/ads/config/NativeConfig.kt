/*
 * Holds the settings for a native ad and writes them to an Android Parcel. CREATOR rebuilds the
 * object by reading the fields in the same order that writeToParcel writes them: adUnitId,
 * layoutId, the optional meta layout id, canPreloadAd, preloadKey and canShowAd. Booleans are
 * stored as the ints 1 and 0.
 */
package com.elrino.firstopen.core.ads.config

import android.os.Parcel
import android.os.Parcelable

import com.elrino.firstopen.core.ads.AdUnitId

open class NativeConfig(
    override val adUnitId: AdUnitId,
    val layoutId: Int,
    val layoutIdForMeta: Int? = null,
    val canPreloadAd: Boolean,
    val preloadKey: String,
    val canShowAd: Boolean
) : IAdConfig, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(adUnitId, flags)
        out.writeInt(layoutId)
        // A presence flag precedes the optional meta layout id
        val metaLayoutId = layoutIdForMeta
        if (metaLayoutId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(metaLayoutId)
        }
        out.writeInt(if (canPreloadAd) 1 else 0)
        out.writeString(preloadKey)
        out.writeInt(if (canShowAd) 1 else 0)
    }

    /**
     * The companion is named CREATOR so that it serves as the Parcelable creator Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<NativeConfig> {
        override fun createFromParcel(parcel: Parcel): NativeConfig {
            // Reads must match the write order. For example, a null meta id was written as a
            // single 0 and comes back as null with no further read, while an id of 5 was written
            // as 1 then 5. A null adUnitId or preloadKey read here throws NullPointerException.
            return NativeConfig(
                adUnitId = parcel.readParcelable<AdUnitId>(
                    NativeConfig::class.java.classLoader
                )!!,
                layoutId = parcel.readInt(),
                layoutIdForMeta = if (parcel.readInt() == 0) null else parcel.readInt(),
                canPreloadAd = parcel.readInt() != 0,
                preloadKey = parcel.readString()!!,
                canShowAd = parcel.readInt() != 0
            )
        }

        /**
         * Gives an array of nulls of the requested size, used when Android unparcels arrays.
         */
        override fun newArray(size: Int): Array<NativeConfig?> {
            return arrayOfNulls(size)
        }
    }

}

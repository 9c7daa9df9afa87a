/*
 * Parcelable native ad setup with ad unit ids, a main layout and an optional second layout.
 * getLayoutId picks the layout from a remote value.
 */
package com.elrino.firstopen.vsltemplatecore.config

import android.os.Parcelable
import androidx.annotation.LayoutRes
import com.elrino.firstopen.core.data.remoteconfig.RemoteValue
import kotlinx.parcelize.Parcelize

@Parcelize
data class NativeAdConfig(
    val nativeAdIds: List<String>,
    @LayoutRes val layoutId: Int,
    @LayoutRes val layoutId2: Int? = null,
) : Parcelable {
    fun getLayoutId(remoteLayoutValue: RemoteValue.LayoutNative = RemoteValue.LayoutNative.LAYOUT_1): Int {
        // For example, LAYOUT_2 with layoutId2 null returns layoutId, and any other value,
        // including the LAYOUT_1 default, returns layoutId.
        return if (remoteLayoutValue == RemoteValue.LayoutNative.LAYOUT_2) {
            layoutId2 ?: layoutId
        } else {
            layoutId
        }
    }
}

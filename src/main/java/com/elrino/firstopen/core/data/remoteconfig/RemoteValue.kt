package com.elrino.firstopen.core.data.remoteconfig

/**
 * Values that remote config chooses among.
 */
object RemoteValue {
    /** Which of a native slot's two layouts shows. */
    enum class LayoutNative {
        LAYOUT_1, LAYOUT_2
    }
}

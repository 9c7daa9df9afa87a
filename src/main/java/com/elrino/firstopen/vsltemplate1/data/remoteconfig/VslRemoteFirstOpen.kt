/*
 * Reads per-template show flags from Firebase Remote Config, with each key prefixed by the
 * instance's prefix; init must run before any flag is read.
 */
package com.elrino.firstopen.vsltemplate1.data.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Template 1's remote settings (which native ads show), or the defaults below when none were
 * fetched. FirebaseApp must be set up before [init].
 */
class VslRemoteFirstOpen internal constructor(private val prefix: String) {
    /**
     * Unset until init; reading a flag before that throws.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig

    fun init() {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // Every key in KEYS defaults to true, e.g. vsl_t1_ob_show_native_ob1, so ads show until a
        // fetched value turns them off.
        remoteConfig.setDefaultsAsync(KEYS.associate { "${prefix}_$it" to true })
    }

    /**
     * A key missing from KEYS gets no default from init.
     */
    private fun flag(key: String) = remoteConfig.getBoolean("${prefix}_$key")

    val lfoShowNativeLFO2: Boolean get() = flag("lfo_show_native_lfo2")
    val obShowNativeOb1: Boolean get() = flag("ob_show_native_ob1")
    val obShowNativeOb2: Boolean get() = flag("ob_show_native_ob2")
    val obShowNativeOb4: Boolean get() = flag("ob_show_native_ob4")
    val obShowNativeFullScr: Boolean get() = flag("ob_show_native_full_scr")
    val obShowNativeHighOBFullScr1: Boolean get() = flag("ob_show_native_high_ob_full_scr1")

    internal companion object {
        val KEYS = listOf(
            "lfo_show_native_lfo2", "ob_show_native_ob1", "ob_show_native_ob2", "ob_show_native_ob4",
            "ob_show_native_full_scr", "ob_show_native_high_ob_full_scr1",
        )
    }
}

val vslRemoteFirstOpen = VslRemoteFirstOpen("vsl_t1")

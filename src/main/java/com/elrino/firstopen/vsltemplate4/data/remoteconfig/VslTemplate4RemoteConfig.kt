package com.elrino.firstopen.vsltemplate4.data.remoteconfig

import android.app.Application
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Template 4's remote settings: the values that the splash fetched and activated, or the defaults
 * below when none were (e.g. with no network). FirebaseApp must be set up before [init].
 */
class VslTemplate4RemoteConfig internal constructor() {
    private lateinit var remoteConfig: FirebaseRemoteConfig

    @Suppress("UNUSED_PARAMETER")
    fun init(application: Application) {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(DEFAULTS)
    }

    /** Seconds before the native splash's skip shows. */
    val nativeExitButtonDelayTime: Long get() = remoteConfig.getLong(NATIVE_EXIT_BUTTON_DELAY_TIME)

    /** Whether the OB3 page asks for its full-screen native ad. */
    val obShowNativeOb3: Boolean get() = remoteConfig.getBoolean(OB_SHOW_NATIVE_OB3)

    val obShowNativeOb4: Boolean get() = remoteConfig.getBoolean(OB_SHOW_NATIVE_OB4)

    /** The user's segment (1 by default): 1 to 4 show that segment's layout on OB1, 0 its own layout. */
    val obSegment: Long get() = remoteConfig.getLong(OB_SEGMENT)

    /** Whether the OB4 page is shown; without it, OB3 ends the onboarding. */
    val obEnableOB4Screen: Boolean get() = remoteConfig.getBoolean(OB_ENABLE_OB4_SCREEN)

    private companion object {
        const val NATIVE_EXIT_BUTTON_DELAY_TIME = "vsl_t4_native_exit_button_delay_time"
        const val OB_SHOW_NATIVE_OB3 = "vsl_t4_ob_show_native_ob3"
        const val OB_SHOW_NATIVE_OB4 = "vsl_t4_ob_show_native_ob4"
        const val OB_ENABLE_OB4_SCREEN = "vsl_t4_ob_enable_ob4_screen"
        const val OB_SEGMENT = "vsl_t4_ob_segment"
        val DEFAULTS = mapOf<String, Any>(
            NATIVE_EXIT_BUTTON_DELAY_TIME to 3L,
            OB_SHOW_NATIVE_OB3 to true,
            OB_SHOW_NATIVE_OB4 to true,
            OB_ENABLE_OB4_SCREEN to true,
            OB_SEGMENT to 1L,
        )
    }
}

val vslTemplate4RemoteConfig = VslTemplate4RemoteConfig()

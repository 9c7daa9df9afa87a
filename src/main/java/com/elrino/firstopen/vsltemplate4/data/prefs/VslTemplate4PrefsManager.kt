package com.elrino.firstopen.vsltemplate4.data.prefs

import android.app.Application
import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager

/**
 * Template 4's preferences, in the first-open preference file that the app's SharedPrefElrino
 * reads too.
 */
class VslTemplate4PrefsManager private constructor() : VslCorePrefsManager() {

    fun install(application: Application) {
        install(application, PREFS_NAME)
    }

    companion object {
        const val PREFS_NAME = "VSL_FIRST_OPEN_PREFS"

        private val instance = VslTemplate4PrefsManager()

        @JvmStatic
        fun getInstance(): VslTemplate4PrefsManager = instance
    }
}

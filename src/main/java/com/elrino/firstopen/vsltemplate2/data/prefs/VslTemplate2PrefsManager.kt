/*
 * Keeps one shared preferences object for template 2, reached through getInstance because the
 * constructor is private, and names its file.
 */
package com.elrino.firstopen.vsltemplate2.data.prefs

import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager

/** Template 2's preferences. */
class VslTemplate2PrefsManager private constructor() : VslCorePrefsManager() {
    companion object {
        const val PREFS_NAME = "VSL_FO_TEMPLATE2_PREFS"
        private val instance = VslTemplate2PrefsManager()

        fun getInstance() = instance
    }
}

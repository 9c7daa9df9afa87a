/*
 * Template 3's single shared preferences object, made unique by the private constructor, plus the
 * name of its file.
 */
package com.elrino.firstopen.vsltemplate3.data.prefs

import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager

/** Template 3's preferences. */
class VslTemplate3PrefsManager private constructor() : VslCorePrefsManager() {
    companion object {
        const val PREFS_NAME = "VSL_FO_TEMPLATE3_PREFS"
        val instance = VslTemplate3PrefsManager()
    }
}

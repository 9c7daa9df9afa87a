/*
 * Gives template 1 one shared preferences object, kept single by the private constructor, and the
 * name of its file.
 */
package com.elrino.firstopen.vsltemplate1.data.prefs

import com.elrino.firstopen.vsltemplatecore.VslCorePrefsManager

/** Template 1's preferences. */
class VslFOPrefsManager private constructor() : VslCorePrefsManager() {
    companion object {
        const val PREFS_NAME = "VSL_FO_TEMPLATE1_PREFS"
        val instance = VslFOPrefsManager()
    }
}

package com.example.health.tracker.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's view of the first-open library's preferences (VslCorePrefsManager): the same file and
 * the same ARG_KEY_SELECTED_LANGUAGE key, so the app and the library read and write one language
 * code. initPref must run first (HealthTrackerApplication does).
 */
object SharedPrefElrino {
    /** The file that the library's prefs manager installs with. */
    const val PREFS_NAME = "VSL_FIRST_OPEN_PREFS"

    lateinit var prefsInstance: Prefs
        private set

    fun initPref(context: Context) {
        prefsInstance = Prefs(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))
    }

    class Prefs(private val prefs: SharedPreferences) {
        /** Falls back to "en" when no code has been stored yet, as the library does. */
        var selectedLanguageCode: String
            get() = prefs.getString(KEY_SELECTED_LANGUAGE, "en") ?: "en"
            set(value) {
                prefs.edit().putString(KEY_SELECTED_LANGUAGE, value).apply()
            }
    }

    private const val KEY_SELECTED_LANGUAGE = "ARG_KEY_SELECTED_LANGUAGE"
}

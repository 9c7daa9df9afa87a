/*
 * Keeps first-open flow state in a named, app-private SharedPreferences file: whether the flow was
 * completed, whether its screens may show, the chosen language code, and a SystemConfig stored as
 * JSON. install must run before any property is used, because prefs and gson are lateinit and
 * reading them earlier throws. Each setter writes with apply, so the value is visible to later
 * reads at once while the disk write happens in the background.
 */
package com.elrino.firstopen.vsltemplatecore

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.elrino.firstopen.vsltemplatecore.config.SystemConfig
import com.google.gson.Gson

abstract class VslCorePrefsManager {
    internal lateinit var prefs: SharedPreferences
    private lateinit var gson: Gson

    /**
     * Defaults to false, so a fresh install reports the flow as not yet completed.
     */
    internal var isCompletedLFO: Boolean
        get() = prefs.getBoolean(Companion.ARG_KEY_COMPLETED_LFO, false)
        set(value) {
            prefs.edit()
                .putBoolean(Companion.ARG_KEY_COMPLETED_LFO, value)
                .apply()
        }


    /**
     * Both show flags default to true, so the screens appear on first run until turned off.
     */
    internal var canShowLFO: Boolean
        get() = prefs.getBoolean(Companion.ARG_KEY_SHOW_LFO, true)
        set(value) {
            prefs.edit()
                .putBoolean(Companion.ARG_KEY_SHOW_LFO, value)
                .apply()
        }

    internal var canShowOnboarding: Boolean
        get() = prefs.getBoolean(Companion.ARG_KEY_SHOW_ONBOARDING, true)
        set(value) {
            prefs.edit()
                .putBoolean(Companion.ARG_KEY_SHOW_ONBOARDING, value)
                .apply()
        }

    /**
     * Falls back to "en" both when the key is absent and when the stored value is null.
     */
    internal var selectedLanguageCode: String
        get() = prefs.getString(Companion.ARG_KEY_SELECTED_LANGUAGE, "en") ?: "en"
        set(value) {
            prefs.edit().putString(Companion.ARG_KEY_SELECTED_LANGUAGE, value).apply()
        }

    internal var systemConfig: SystemConfig
        get() {
            val content = prefs.getString(Companion.ARG_KEY_SYSTEM_CONFIG, "")
            // With nothing stored, a default SystemConfig(true, false, true) is built instead of
            // parsing JSON.
            if (content.isNullOrEmpty()) {
                return SystemConfig(true, false, true)
            }
            return gson.fromJson(content, SystemConfig::class.java)
        }
        set(value) {
            prefs.edit().putString(Companion.ARG_KEY_SYSTEM_CONFIG, gson.toJson(value)).apply()
        }

    internal fun install(application: Application, name: String) {
        // The name selects the file, so managers installed with different names keep separate
        // state.
        prefs = application.getSharedPreferences(name, Context.MODE_PRIVATE)
        gson = Gson()
    }

    protected companion object {
        private const val ARG_KEY_SHOW_LFO = "ARG_KEY_SHOW_LFO"
        private const val ARG_KEY_COMPLETED_LFO = "ARG_KEY_COMPLETED_LFO"
        private const val ARG_KEY_SHOW_ONBOARDING = "ARG_KEY_SHOW_ONBOARDING"
        private const val ARG_KEY_SELECTED_LANGUAGE = "ARG_KEY_SELECTED_LANGUAGE"
        private const val ARG_KEY_SYSTEM_CONFIG = "ARG_KEY_SYSTEM_CONFIG"
    }
}

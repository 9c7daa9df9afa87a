/*
 * Process-wide wrapper around a single SharedPreferences file named by HEALTH_TRACKER. initPref
 * must run before any other call. Until it does, every put call silently does nothing because of
 * the safe calls, and every get call throws because of the !! on the null field.
 */
package com.example.health.tracker.utils

import android.content.Context
import android.content.SharedPreferences
import com.example.health.tracker.utils.Constants.HEALTH_TRACKER

object SharedPref {
    private var sharedPref: SharedPreferences? = null

    /**
     * Only the first call opens the file. Later calls keep the existing instance, whatever context
     * they pass.
     */
    fun initPref(context: Context) {
        if (sharedPref == null)
            sharedPref = context.getSharedPreferences(HEALTH_TRACKER, Context.MODE_PRIVATE)
    }

    fun putString(key: String, value: String) {
        // apply() writes asynchronously, but a get issued right afterward already sees the new
        // value.
        sharedPref?.edit()?.putString(key, value)?.apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        sharedPref?.edit()?.putBoolean(key, value)?.apply()
    }

    fun putInteger(key: String, value: Int) {
        sharedPref?.edit()?.putInt(key, value)?.apply()
    }

    fun putFloat(key: String, value: Float) {
        sharedPref?.edit()?.putFloat(key, value)?.apply()
    }

    fun putLong(key: String, value: Long) {
        sharedPref?.edit()?.putLong(key, value)?.apply()
    }

    fun getInteger(key: String, defaultValue: Int): Int {
        return sharedPref!!.getInt(key, defaultValue)
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        return sharedPref!!.getFloat(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return sharedPref!!.getLong(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String): String {
        // The stored string is asserted non-null, so callers always receive either the saved value
        // or defaultValue.
        return sharedPref!!.getString(key, defaultValue)!!
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPref!!.getBoolean(key, defaultValue)
    }


}

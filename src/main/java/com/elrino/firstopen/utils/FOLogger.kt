/*
 * Thin wrappers over android.util.Log that pass the tag and message on unchanged.
 */
package com.elrino.firstopen.utils

import android.util.Log

/**
 * The first-open library's log.
 */
object FOLogger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }
}

/*
 * Holds one sleep alarm's time, message and week strings, plus an alarm flag defaulting to true,
 * and converts it to and from JSON.
 */
package com.example.health.tracker.database.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class SleepAlarm(
    val id: Long = 0L,
    var time: String,
    var message: String,
    var week: String,
    var isAlarm: Boolean =true
) {

    fun encodeToJsonString(): String {
        return Json.encodeToString(serializer(), this)
    }

    companion object {
        /**
         * Uses the default Json instance, so unknown keys or missing time, message or week throw,
         * while a missing id or isAlarm takes its default.
         */
        fun decodeFromJsonString(json: String): SleepAlarm {
            return Json.decodeFromString(serializer(), json)
        }
    }


}

/*
 * Holds one water reminder and turns it to and from a JSON string with kotlinx.serialization, so
 * it can travel as a single intent extra.
 */
package com.example.health.tracker.database.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class WaterReminder(
    val id: Long = 0,
    var time: String,
    var message: String,
    var isReminder: Boolean
) {
    fun encodeToJsonString(): String {
        return Json.encodeToString(serializer(), this)
    }

    companion object {
        /**
         * Throws if the text is not valid JSON for this shape.
         */
        fun decodeFromJsonString(json: String): WaterReminder {
            return Json.decodeFromString(serializer(), json)
        }
    }
}

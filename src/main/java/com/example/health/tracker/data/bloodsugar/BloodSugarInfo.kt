/*
 * Gson-parsed blood sugar info entry with the same JSON keys as the blood pressure one, renamed
 * through SerializedName.
 */
package com.example.health.tracker.data.bloodsugar

import com.google.gson.annotations.SerializedName

data class BloodSugarInfo(
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "animation_path") val animation: String,
    @SerializedName(value = "short_description") val shortDesc: String,
    @SerializedName(value = "body") val body: String
)

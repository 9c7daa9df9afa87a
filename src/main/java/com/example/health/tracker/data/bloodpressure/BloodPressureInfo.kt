/*
 * Gson-parsed blood pressure info entry; SerializedName maps JSON keys like animation_path and
 * short_description onto shorter property names.
 */
package com.example.health.tracker.data.bloodpressure

import com.google.gson.annotations.SerializedName

data class BloodPressureInfo(
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "animation_path") val animation: String,
    @SerializedName(value = "short_description") val shortDesc: String,
    @SerializedName(value = "body") val body: String
)

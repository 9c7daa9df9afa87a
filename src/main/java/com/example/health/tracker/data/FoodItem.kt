/*
 * Gson-mapped food entry whose JSON keys match the property names; calorie, time and level arrive
 * as strings, and ingredients as a list of strings.
 */
package com.example.health.tracker.data

import com.google.gson.annotations.SerializedName

data class FoodItem(
    @SerializedName("name") val name: String,
    @SerializedName("calorie") val calorie: String,
    @SerializedName("time") val time: String,
    @SerializedName("level") val level: String,
    @SerializedName("image") val image: String,
    @SerializedName("ingredients") val ingredients: List<String>,
    @SerializedName("instruction") val instruction: String
)

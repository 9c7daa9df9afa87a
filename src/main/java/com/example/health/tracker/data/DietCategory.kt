/*
 * Gson-mapped diet group where the JSON key "foods" fills listOfFood.
 */
package com.example.health.tracker.data

import com.google.gson.annotations.SerializedName

data class DietCategory(
    @SerializedName("category") val category: String,
    @SerializedName("foods") val listOfFood: List<FoodItem>
)

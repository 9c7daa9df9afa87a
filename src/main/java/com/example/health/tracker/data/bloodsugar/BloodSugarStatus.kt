/*
 * Holds a blood sugar status; mutable isSelected takes part in data-class equals and hashCode, so
 * toggling it changes equality.
 */
package com.example.health.tracker.data.bloodsugar

data class BloodSugarStatus(
    val type: String,
    val tag: Int,
    val low: Float,
    val normal: Float,
    val preDiabetes: String,
    val diabetes: Float,
    var isSelected: Boolean = false
)

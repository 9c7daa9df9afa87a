/*
 * Enumerates the five blood pressure info topics as enum constants.
 */
package com.example.health.tracker.data.type.bloodpressure

enum class BloodPressureInfoType {
    HYPOTENSION_CARE,
    HYPERTENSION_PROFILES,
    HYPOTENSION_GUIDE,
    EMERGENCY_CARE,
    BP_INSIGHTS
}

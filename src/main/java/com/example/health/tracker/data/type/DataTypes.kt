/*
 * Enumerates four health data categories: blood pressure, blood sugar, steps, weight/BMI.
 */
package com.example.health.tracker.data.type

enum class DataTypes {
    BLOOD_PRESSURE,
    BLOOD_SUGAR,
    STEP_COUNTER,
    WEIGHT_BMI,
}

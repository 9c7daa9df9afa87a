/*
 * Lists five kinds of blood sugar information as fixed enum constants.
 */
package com.example.health.tracker.data.type.bloodsugar

enum class BloodSugarInfoType {
    BLOOD_SUGAR_BALANCE,
    SUGAR_SURVEILLANCE,
    LOW_BLOOD_SUGAR,
    SUGAR_LEVELS,
    DIABETES_ESSENTIALS
}

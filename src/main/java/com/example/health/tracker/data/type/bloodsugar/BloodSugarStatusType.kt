/*
 * Names four blood sugar statuses, declared in order from LOW up to DIABETES.
 */
package com.example.health.tracker.data.type.bloodsugar

enum class BloodSugarStatusType {
    LOW,
    NORMAL,
    PRE_DIABETES,
    DIABETES
}

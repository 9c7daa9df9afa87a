/*
 * Lists six blood pressure categories, ordinal rising from HYPOTENSION 0 to HYPERTENSIVE 5.
 */
package com.example.health.tracker.data.type.bloodpressure

enum class BloodPressureStatus {
    HYPOTENSION,
    NORMAL,
    ELEVATED,
    HYPERTENSION_STAGE_1,
    HYPERTENSION_STAGE_2,
    HYPERTENSIVE
}

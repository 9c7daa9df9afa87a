package com.example.health.tracker.data.type.bloodsugar

/**
 * Enum class representing the states of blood sugar levels.
 */
enum class BloodSugarTargetRanges {
    /**
     * DEFAULT is declared first, so it has ordinal 0 and is values()[0].
     */
    DEFAULT,
    BEFORE_WORKOUT,
    BEFORE_EATING,
    DURING_FASTING,
    AFTER_EATING_1_H,
    AFTER_EATING_2_H,
    AFTER_WORKOUT,
    BEFORE_BEDTIME
}

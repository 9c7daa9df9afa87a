/*
 * Enumerates the seven week days, Monday first, so MONDAY's ordinal is 0.
 */
package com.example.health.tracker.data.type

enum class WeekDays {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}

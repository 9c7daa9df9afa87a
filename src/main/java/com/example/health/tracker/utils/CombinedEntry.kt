/*
 * One combined CSV row: a weight entry with its same-date BMI.
 */
package com.example.health.tracker.utils

data class CombinedEntry(
    val date: String,
    val weight: Float,
    val height: Float,
    val bmi: String
)

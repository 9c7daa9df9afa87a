/*
 * Enumerates the two water units, OZ and ML, as enum constants.
 */
package com.example.health.tracker.data.type

enum class WaterUnit {
    OZ,
    ML
}

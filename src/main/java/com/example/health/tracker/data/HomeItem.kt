/*
 * Dashboard tile holding drawable, string and color resource IDs as Ints.
 */
package com.example.health.tracker.data

data class HomeItem(
    val icon: Int,
    val title: Int,
    val backgroundColor: Int
)

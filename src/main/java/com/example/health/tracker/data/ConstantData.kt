/*
 * Builds fixed in-memory lists once, when the object is first accessed: dashboard tiles, export
 * options and selectable note labels. Entries hold Android resource IDs rather than resolved text
 * or images, so callers must resolve them against a Context.
 */
package com.example.health.tracker.data

import com.example.health.tracker.R
import com.example.health.tracker.data.type.DataTypes

object ConstantData {

    /**
     * Three tiles, each pairing a drawable, a string and a color resource; screens see them in the
     * order listed here.
     */
    val dashboardItems: List<HomeItem> = listOf(
        HomeItem(
            icon = R.drawable.weight_bmi,
            title = R.string.weight_bmi,
            backgroundColor = R.color.vanilla
        ),
        HomeItem(
            icon = R.drawable.settings_ic,
            title = R.string.settings,
            backgroundColor = R.color.pastel_pink
        ),
        HomeItem(
            icon = R.drawable.health_diet,
            title = R.string.health_diet,
            backgroundColor = R.color.lavender_mist
        )
    )

    /**
     * A single export option for WEIGHT_BMI, which reuses the icon and title of the first
     * dashboard tile.
     */
    val exportDataList: List<ExportData> = listOf(
        ExportData(
            icon = R.drawable.weight_bmi,
            title = R.string.weight_bmi,
            type = DataTypes.WEIGHT_BMI
        )
    )

    /**
     * Ten note labels, all starting unselected; the items are shared instances, so changing
     * isSelected on one changes it for every reader of this list.
     */
    val notesList: List<NotesItem> = listOf(
        NotesItem(
            title = R.string.defaults
        ),
        NotesItem(
            title = R.string.after_meal
        ),
        NotesItem(
            title = R.string.right
        ),
        NotesItem(
            title = R.string.before_meal
        ),
        NotesItem(
            title = R.string.after_medication
        ),
        NotesItem(
            title = R.string.sitting
        ),
        NotesItem(
            title = R.string.period
        ),
        NotesItem(
            title = R.string.left
        ),
        NotesItem(
            title = R.string.after_walking
        ),
        NotesItem(
            title = R.string.lying
        )
    )
}

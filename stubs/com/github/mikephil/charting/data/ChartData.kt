// Stand-in for MPAndroidChart, which isn't served: entries, data sets and the chart data that
// gathers their ranges, with only the members that this project uses.
package com.github.mikephil.charting.data

import android.graphics.Color

open class Entry(var x: Float, var y: Float) {
    /** The lowest and the highest y that the entry covers. */
    open val low get() = y
    open val high get() = y
}

abstract class DataSet<E : Entry>(values: List<E>?, val label: String) {
    var values: List<E> = values ?: emptyList()
    var color = Color.rgb(140, 234, 255)
    // This stand-in has no touch highlighting; the flag is kept for callers that turn it off.
    var isHighlightEnabled = true
    var isDrawValuesEnabled = true
        private set

    fun setDrawValues(enabled: Boolean) { isDrawValuesEnabled = enabled }
}

/** Holds the data sets and the x and y range of all their entries. */
abstract class ChartData<S : DataSet<*>>(vararg sets: S) {
    val dataSets: List<S> = sets.toList()
    var xMin = 0f; private set
    var xMax = 0f; private set
    var yMin = 0f; private set
    var yMax = 0f; private set

    init { notifyDataChanged() }

    fun getDataSetByIndex(index: Int): S? = dataSets.getOrNull(index)

    fun notifyDataChanged() {
        val entries = dataSets.flatMap { it.values }
        xMin = entries.minOfOrNull { it.x } ?: 0f
        xMax = entries.maxOfOrNull { it.x } ?: 0f
        yMin = entries.minOfOrNull { it.low } ?: 0f
        yMax = entries.maxOfOrNull { it.high } ?: 0f
    }
}

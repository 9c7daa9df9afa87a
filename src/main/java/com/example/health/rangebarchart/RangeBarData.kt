package com.example.health.rangebarchart

import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.data.DataSet
import com.github.mikephil.charting.data.Entry

/** One bar at [x], spanning from [low] up to [high]. */
class RangeBarEntry(x: Float, override val low: Float, override val high: Float) : Entry(x, high)

/**
 * The bars of a RangeBarChart. Each bar is [barWidth] x units wide and shades from [minColor] at
 * its low end to [maxColor] at its high end; either left unset takes the set's color.
 */
class RangeBarDataSet(values: List<RangeBarEntry>?, label: String) : DataSet<RangeBarEntry>(values, label) {
    var barWidth = 0.6f
        private set
    var minColor: Int? = null
    var maxColor: Int? = null

    fun setBarWidth(width: Float) { barWidth = width }
}

class RangeBarData(vararg sets: RangeBarDataSet) : ChartData<RangeBarDataSet>(*sets)

// Stand-in for MPAndroidChart, which isn't served: the chart components with only the members
// that this project sets; BarLineChartBase lays them out and draws them.
package com.github.mikephil.charting.components

import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Typeface

open class ComponentBase {
    var isEnabled = true
    var textColor = Color.BLACK
    var textSize = 10f
    var typeface: Typeface? = null
}

open class AxisBase : ComponentBase() {
    var axisLineColor = Color.GRAY
    var gridColor = Color.GRAY
    var gridDashedLine: DashPathEffect? = null
    var isDrawLabelsEnabled = true
        private set
    var isDrawGridLinesEnabled = true
        private set

    private var customMin = Float.NaN
    private var customMax = Float.NaN
    private var min = 0f
    private var max = 0f

    /** A value set here stays fixed; otherwise the chart takes it from its data. */
    var axisMinimum: Float
        get() = min
        set(value) { customMin = value; min = value }
    var axisMaximum: Float
        get() = max
        set(value) { customMax = value; max = value }

    fun setDrawLabels(enabled: Boolean) { isDrawLabelsEnabled = enabled }
    fun setDrawGridLines(enabled: Boolean) { isDrawGridLinesEnabled = enabled }

    fun calculate(dataMin: Float, dataMax: Float) {
        min = if (customMin.isNaN()) dataMin else customMin
        max = if (customMax.isNaN()) dataMax else customMax
        if (max <= min) max = min + 1f
    }

    /** Label values: about six steps, each rounded to 1, 2 or 5 times a power of ten, or 10. */
    fun labels(): List<Float> {
        val rough = (max - min) / 6
        val magnitude = Math.pow(10.0, Math.floor(Math.log10(rough.toDouble()))).toFloat()
        val step = if (rough / magnitude > 5) 10 * magnitude else rough
        val first = Math.ceil((min / step).toDouble()).toFloat()
        return generateSequence(first) { it + 1 }.map { it * step }.takeWhile { it <= max + step / 1000 }.toList()
    }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}

class YAxis : AxisBase()

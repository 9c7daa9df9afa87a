// Stand-in for MPAndroidChart, which isn't served: a chart view that fits its axes to the data,
// lays out the plot area, draws the grid, axis lines and labels, and leaves the data to drawData.
// It has no zoom, highlight, description or legend drawing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.ComponentBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.ChartData

abstract class BarLineChartBase<T : ChartData<*>>(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val description = ComponentBase()
    val legend = ComponentBase()

    /** The plot area inside the axis labels, set on each draw. */
    protected val content = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density
    private var drawGridBackground = false

    var data: T? = null
        set(value) { field = value; notifyDataSetChanged() }

    fun setScaleEnabled(enabled: Boolean) {} // nothing to turn off: this stand-in never zooms
    fun setDrawGridBackground(enabled: Boolean) { drawGridBackground = enabled }

    /** Fits the axes to the data's range (half a step wider on x, for the bars at its ends). */
    fun notifyDataSetChanged() {
        val d = data ?: return
        xAxis.calculate(d.xMin - 0.5f, d.xMax + 0.5f)
        axisLeft.calculate(d.yMin, d.yMax)
        axisRight.calculate(d.yMin, d.yMax)
        invalidate()
    }

    fun pixelX(x: Float) = content.left + (x - xAxis.axisMinimum) / (xAxis.axisMaximum - xAxis.axisMinimum) * content.width()

    /**
     * Every y value, right-axis labels included, is placed on the left axis's range, whereas
     * MPAndroidChart maps each y axis through its own transformer.
     */
    fun pixelY(y: Float) = content.bottom - (y - axisLeft.axisMinimum) / (axisLeft.axisMaximum - axisLeft.axisMinimum) * content.height()

    protected abstract fun drawData(canvas: Canvas)

    private fun label(v: Float) = if (v == Math.round(v).toFloat()) Math.round(v).toString() else "%.1f".format(v)

    private fun labelWidth(axis: YAxis): Float {
        if (!axis.isEnabled || !axis.isDrawLabelsEnabled) return 0f
        textPaint(axis)
        return axis.labels().maxOfOrNull { paint.measureText(label(it)) + 6 * density } ?: 0f
    }

    private fun textPaint(axis: AxisBase) {
        paint.reset()
        paint.isAntiAlias = true
        paint.color = axis.textColor
        paint.textSize = axis.textSize * density
        paint.typeface = axis.typeface
    }

    private fun linePaint(color: Int, axis: AxisBase? = null) {
        paint.reset()
        paint.color = color
        paint.strokeWidth = density
        paint.style = Paint.Style.STROKE
        paint.pathEffect = axis?.gridDashedLine
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no data nothing is drawn, whereas MPAndroidChart draws its no-data text, "No chart
        // data available." by default.
        if (data == null) return
        val xLabelHeight = if (xAxis.isEnabled && xAxis.isDrawLabelsEnabled) xAxis.textSize * density * 1.6f else 0f
        val pad = 4 * density
        content.set(
            paddingLeft + pad + labelWidth(axisLeft),
            paddingTop + pad + if (xAxis.position == XAxis.XAxisPosition.TOP) xLabelHeight else 0f,
            width - paddingRight - pad - labelWidth(axisRight),
            height - paddingBottom - pad - if (xAxis.position == XAxis.XAxisPosition.BOTTOM) xLabelHeight else 0f
        )
        if (content.width() <= 0 || content.height() <= 0) return
        if (drawGridBackground) {
            paint.reset(); paint.color = Color.rgb(240, 240, 240); canvas.drawRect(content, paint)
        }
        for (axis in listOf(axisLeft, axisRight)) drawYAxis(canvas, axis, axis === axisLeft)
        drawXAxis(canvas)
        drawData(canvas)
    }

    private fun drawYAxis(canvas: Canvas, axis: YAxis, left: Boolean) {
        if (!axis.isEnabled) return
        val values = axis.labels()
        if (axis.isDrawGridLinesEnabled) {
            linePaint(axis.gridColor, axis)
            values.forEach { canvas.drawLine(content.left, pixelY(it), content.right, pixelY(it), paint) }
        }
        val x = if (left) content.left else content.right
        linePaint(axis.axisLineColor)
        canvas.drawLine(x, content.top, x, content.bottom, paint)
        if (!axis.isDrawLabelsEnabled) return
        textPaint(axis)
        paint.textAlign = if (left) Paint.Align.RIGHT else Paint.Align.LEFT
        val offset = if (left) -3 * density else 3 * density
        values.forEach { canvas.drawText(label(it), x + offset, pixelY(it) + paint.textSize / 3, paint) }
    }

    private fun drawXAxis(canvas: Canvas) {
        if (!xAxis.isEnabled) return
        val values = xAxis.labels()
        if (xAxis.isDrawGridLinesEnabled) {
            linePaint(xAxis.gridColor, xAxis)
            values.forEach { canvas.drawLine(pixelX(it), content.top, pixelX(it), content.bottom, paint) }
        }
        val bottom = xAxis.position == XAxis.XAxisPosition.BOTTOM
        val y = if (bottom) content.bottom else content.top
        linePaint(xAxis.axisLineColor)
        canvas.drawLine(content.left, y, content.right, y, paint)
        if (!xAxis.isDrawLabelsEnabled) return
        textPaint(xAxis)
        paint.textAlign = Paint.Align.CENTER
        val textY = if (bottom) y + paint.textSize * 1.3f else y - paint.textSize * 0.4f
        values.forEach { canvas.drawText(label(it), pixelX(it), textY, paint) }
    }
}

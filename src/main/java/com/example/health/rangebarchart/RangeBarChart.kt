/*
 * Paints RangeBarData inside BarLineChartBase's plot area. For every set and entry, drawData draws
 * one gradient rect between the entry's high and low positions, barWidth wide around x. When the
 * set has value drawing on, it labels the bar with its high value.
 */
package com.example.health.rangebarchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarLineChartBase

/** Draws each entry of its data as a bar from its low to its high value, clipped to the plot area. */
class RangeBarChart(context: Context, attrs: AttributeSet? = null) : BarLineChartBase<RangeBarData>(context, attrs) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 10 * resources.displayMetrics.scaledDensity
    }

    override fun drawData(canvas: Canvas) {
        val sets = data?.dataSets ?: return
        canvas.save()
        // Clipping to the content rect keeps bars scrolled or zoomed past the plot area off the
        // axes; restore below lifts the clip again.
        canvas.clipRect(content)
        for (set in sets) {
            val half = set.barWidth / 2
            for (entry in set.values) {
                val top = pixelY(entry.high)
                val bottom = pixelY(entry.low)
                // The gradient runs from the bar's bottom pixel to its top, so minColor sits at
                // low and maxColor at high.
                barPaint.shader = LinearGradient(
                    0f, bottom, 0f, top, set.minColor ?: set.color, set.maxColor ?: set.color, Shader.TileMode.CLAMP
                )
                canvas.drawRect(pixelX(entry.x - half), top, pixelX(entry.x + half), bottom, barPaint)
                if (set.isDrawValuesEnabled) {
                    valuePaint.color = set.color
                    // The baseline sits one descent above the bar top so the label clears the bar;
                    // a high of 118 reads 118.0.
                    canvas.drawText("%.1f".format(entry.high), pixelX(entry.x), top - valuePaint.descent(), valuePaint)
                }
            }
        }
        canvas.restore()
    }
}

/*
 * Draws a circular progress ring: a thin grey full circle with a thick cerulean arc over it that
 * starts at the top and grows clockwise. setProgress stores a percentage and triggers a redraw,
 * and onDraw turns that percentage into the arc's sweep.
 */
package com.example.health.tracker.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.example.health.tracker.R

class CustomProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.light_grey)
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.cerulean)
        style = Paint.Style.STROKE
        strokeWidth = 35f
    }

    private val rectF = RectF()

    /**
     * Percentage on a 0–100 scale, so the ring starts empty.
     */
    private var progress: Float = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Get the view dimensions
        val width = width.toFloat()
        val height = height.toFloat()

        // Define the bounds for the progress arc
        val padding = progressPaint.strokeWidth / 2
        // Insets the oval by half the thick progress stroke so that stroke stays inside the view;
        // the thinner background ring shares the same oval.
        rectF.set(padding, padding, width - padding, height - padding)

        // Draw the background arc
        canvas.drawArc(rectF, 0f, 360f, false, backgroundPaint)

        // Draw the progress arc
        val sweepAngle = (progress / 100) * 360
        // -90° starts the arc at twelve o'clock; progress 25 gives a sweep of 90°, reaching three
        // o'clock.
        canvas.drawArc(rectF, -90f, sweepAngle, false, progressPaint)
    }

    fun setProgress(progress: Float) {
        this.progress = progress
        invalidate() // Request to redraw
    }
}

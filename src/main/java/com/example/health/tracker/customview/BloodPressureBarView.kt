package com.example.health.tracker.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.example.health.tracker.R

/**
 * Horizontal gradient bar with a white-framed marker placed by blood pressure category and labels
 * drawn under the bar.
 */
class BloodPressureBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var gradientShader: LinearGradient? = null

    // Default indicator position
    private var indicatorPosition = 0.7f

    /**
     * Only the size of this array matters for layout: six entries give six labels spaced over
     * seven equal parts.
     */
    private val bloodPressureLevels = arrayOf("", "", "", "", "", "")

    private val textBounds = Rect()

    init {
        // Initialize paint colors
        barPaint.color = context.getColor(R.color.white)
        textPaint.typeface = Typeface.DEFAULT
        textPaint.color = context.getColor(R.color.warm_stone_grey)
        textPaint.textSize = 12f
    }



    /**
     * Branches are tried in order and the first match wins, so 125/85 lands in Stage 1 through the
     * diastolic value. Each result is the centre of one of six equal segments, (2k+1)/12: 1/12,
     * 3/12, 5/12, 7/12, 9/12, 11/12.
     */
    fun updateIndicatorPosition(systolic: Int, diastolic: Int) {
        // Calculate new indicator position based on systolic and diastolic values
        indicatorPosition = when {
            // Hypotension
            systolic < 90 || diastolic < 60 -> 0.25f / 3

            // Normal blood pressure
            systolic in 90..119 && diastolic in 60..79 -> 0.25f

            // Pre-Hypertension
            (systolic in 120 until 130 && diastolic in 60..79) -> 0.41666666f

            // Stage 1 Hypertension
            (systolic in 130 until 140) || (diastolic in 80 until 90) -> 0.5833333f

            // Stage 2 Hypertension
            (systolic in 140 until 181) || (diastolic in 90 until 121) -> 0.75f

            // Hypertension Crisis
            else -> 0.9166667f
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Dimensions in dp
        val indicatorHalfWidth = 4f // Half width of the indicator
        val indicatorHeight = 30f // Height of the indicator
        val barThickness = 18f // Thickness of the gradient bar

        val indicatorHalfWidthPx = convertDpToPx(context, indicatorHalfWidth)
        val indicatorHeightPx = convertDpToPx(context, indicatorHeight)
        val barThicknessPx = convertDpToPx(context, barThickness)

        // Apply the gradient shader
        barPaint.shader = gradientShader
        // Half the bar thickness makes both ends fully round.
        val cornerRadius = barThicknessPx / 2f

// Vertically center the bar within the indicator height

        val top = (indicatorHeightPx - barThicknessPx) / 2f
        // At density 2 this is 60px of height and 36px of thickness, so the bar spans 12..48.
        var bottom = top + barThicknessPx

// Draw the rounded rectangle with the specified corner radius
        canvas.drawRoundRect(0f, top, barWidth, bottom, cornerRadius, cornerRadius, barPaint)

        // Number of labels
        val intervalCount = bloodPressureLevels.size

        // Calculate indicator position
        val indicatorPosPx =
            cornerRadius + (barWidth - barThicknessPx) * indicatorPosition

        // Remove shader before drawing solid color bar
        barPaint.shader = null
        // With the shader removed this is the plain paint colour, 2 × indicatorHalfWidthPx wide and full
        // height, and it forms the marker's frame.
        canvas.drawRect(
            indicatorPosPx - indicatorHalfWidthPx,
            0f,
            indicatorPosPx + indicatorHalfWidthPx,
            indicatorHeightPx.toFloat(),
            barPaint
        )

        // Draw Indicator with Circular End
        barPaint.shader = gradientShader // Restore shader for indicator
        // Half as wide as the frame, so the framed strip shows the gradient colour at the marker's
        // position.
        val indicatorRadius = indicatorHalfWidthPx / 2f

        canvas.drawRoundRect(
            indicatorPosPx - indicatorRadius,
            0f,
            indicatorPosPx + indicatorRadius,
            indicatorHeightPx.toFloat(),
            indicatorRadius,
            indicatorRadius,
            barPaint
        )

        // Draw Text Labels
        for (i in bloodPressureLevels.indices) {
            // Calculate text position to center within each gradient interval
            val index = i + 1 // Adjust index for calculation
            // Label i is centred at (i + 1)/7 of the span that starts after the rounded end.
            val textPos = cornerRadius + (barWidth - barThicknessPx) * index / (intervalCount + 1)
            val levelText = bloodPressureLevels[i]
            textPaint.getTextBounds(levelText, 0, levelText.length, textBounds)
            canvas.drawText(
                levelText,
                textPos - textBounds.width() / 2f, // Center text horizontally
                (indicatorHeightPx + textBounds.height()).toFloat(),
                textPaint
            )
        }
    }

    /**
     * The shader needs the view width, so it is built here. Until the first size change the shader
     * is null and barWidth is 0.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Store the width and height of the view
        val viewWidth = w.toFloat()
        val viewHeight = h.toFloat()

        // Store the width in a variable
        barWidth = viewWidth

        // Define the height of the bar
        barHeight = viewHeight

        // Create and configure the gradient shader
        val gradientColors = intArrayOf(
            context.getColor(R.color.electric_blue),
            context.getColor(R.color.green),
            context.getColor(R.color.cornflower_blue),
            context.getColor(R.color.lavender_mist),
            context.getColor(R.color.cyan),
            context.getColor(R.color.warm_stone_grey),

        )

        // Create a gradient shader with the defined colors and positions
        gradientShader = LinearGradient(
            convertDpToPx(context, 18f) / 2f,
            0f,
            viewWidth - convertDpToPx(context, 18f) / 2f,
            0f,
            gradientColors,
            floatArrayOf(0.5f / 6, 1.5f / 6, 2.5f / 6, 3.5f / 6, 4.5f / 6, 5.5f / 6),
            Shader.TileMode.CLAMP
        )
    }

    companion object {
        /**
         * Adding 0.5 before truncating rounds to the nearest pixel. At density 2.625, 18dp gives
         * 47.25 + 0.5, which becomes 47.
         */
        fun convertDpToPx(context: Context, dpValue: Float): Int {
            return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
        }
    }

    // Variables to store the width and height
    private var barWidth: Float = 0f
    private var barHeight: Float = 0f
}

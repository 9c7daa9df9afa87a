/*
 * Draws a fixed human silhouette that is scaled to fit and centred in the view, then fills it with
 * blue from the bottom up to a set percentage. Each onDraw first runs drawHuman, which rebuilds
 * outlinePath from hard-coded curves in a 185 by 419 unit design space, maps it into view pixels
 * with matrix, and paints it with a fill and a stroke. drawBlueWaterFill then clips to that same
 * mapped path and paints a rectangle whose top follows waterFillPercentage. The public setters
 * only store state and call invalidate, so all drawing happens in the next onDraw.
 */
package com.example.health.tracker.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View

class HumanFigureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    /**
     * Shared by the outline fill and the water rectangle; it is reset before each use, so settings
     * never carry over from one to the other.
     */
    private val fillPaint = Paint()
    /**
     * Used only for the outline stroke; its width stays at the reset default of zero, which
     * Android draws as a one-pixel hairline.
     */
    private val strokePaint = Paint()

    /**
     * Null means no tint; when set, configurePaints copies it onto both outline paints.
     */
    private var colorFilter: ColorFilter? = null
    /**
     * Uniform pixels-per-design-unit factor, recomputed on each drawHuman call and read by
     * configurePaints for the miter option.
     */
    private var figureScale = 0f

    /**
     * Rebuilt and transformed into view coordinates on every drawHuman call; drawBlueWaterFill
     * clips to it, so the water must be drawn after the figure in the same pass.
     */
    private val outlinePath = Path()
    /**
     * Reset each frame before the scale and translation are set, so transforms never accumulate
     * across frames.
     */
    private val matrix = Matrix()

    /**
     * Held between 0 and 100 by its setter; 0 draws no water and 100 fills the whole silhouette.
     */
    private var waterFillPercentage: Float = 0f

    /**
     * Set a color tint for the figure.
     * @param color The desired color.
     */
    fun setColorTint(color: Int) {
        // SRC_IN keeps the alpha of what each paint draws but replaces its colour, so the outline
        // fill and stroke take the tint and keep their transparency. The water is not tinted
        // because its paint is reset before drawing.
        colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        invalidate()
    }

    fun clearColorTint() {
        colorFilter = null
        invalidate()
    }

    /**
     * Out-of-range input is clamped, for example 150 becomes 100 and -5 becomes 0, so the water
     * top never rises above the figure's box or drops below the view.
     */
    fun setWaterFillPercentage(percentage: Float) {
        waterFillPercentage = percentage.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        // The figure must be drawn first, because that call builds and transforms the outlinePath
        // that the water fill clips to next.
        drawHuman(canvas, width, height)
        drawBlueWaterFill(canvas, width, height)
    }



    /**
     * Draws over the outline fill, so below the level line the water covers the figure's colour,
     * while the clip keeps it inside the silhouette.
     */
    private fun drawBlueWaterFill(canvas: Canvas, width: Float, height: Float) {
        canvas.save()

        // Clip to the outline path
        canvas.clipPath(outlinePath)

        // Define the blue color
        val blueColor = Color.parseColor("#0496FF") // Bright blue

        // Calculate the top Y position for the water fill
        val waterTopY = height - (height * (waterFillPercentage / 100f))

        // The reset also drops any tint filter, so the water always shows the fixed blue. With a
        // height of 400 and 25 percent, waterTopY is 400 - 100 = 300, so the rectangle covers the
        // bottom 100 pixels.
        fillPaint.reset()
        fillPaint.color =blueColor
        // Draw the blue rectangle
        canvas.drawRect(0f, waterTopY, width, height, fillPaint)

        canvas.restore() // Remove clipping
    }

    private fun drawHuman(canvas: Canvas, width: Float, height: Float) {
        // 185 and 419 are the width and height of the design space that the path coordinates below
        // are written in.
        val scaleFactorX = width / 185f
        val scaleFactorY = height / 419f
        // The smaller factor is used for both axes, so the figure keeps its proportions and fits
        // entirely. A 370 by 838 view gives 2 and 2, so 2; a 370 by 419 view gives 2 and 1, so 1,
        // and the translation centres the spare width.
        figureScale = if (scaleFactorX < scaleFactorY) scaleFactorX else scaleFactorY

        // Runs after figureScale is set; it resets both paints and applies any tint before the
        // fill colour is chosen below.
        configurePaints()
        // Matched by the restore after the second configurePaints call. The canvas itself is never
        // transformed here, so this pair only brackets the drawing.
        canvas.save()
        matrix.reset()
        // The scale and the shift are applied to the path points rather than to the canvas, so the
        // same path can later serve as the water clip.
        matrix.setScale(figureScale, figureScale)
        // With a 370 by 419 view and scale 1, this shifts by 92.5 horizontally (centred) and by -4
        // vertically.
        matrix.postTranslate(
            (width - 185f * figureScale) / 2f,
            (height - 419f * figureScale) / 2f - 4f
        )

        canvas.save()
        // Set after configurePaints, because the reset inside that call would otherwise clear it.
        // The alpha of 66 makes the fill partly transparent.
        fillPaint.color = Color.parseColor("#66D3D3D3")
        // Clears the previous frame's already-transformed points, so the coordinates below are
        // always in design units before the matrix is applied.
        outlinePath.reset()
        // One contour of cubic segments that ends back at its starting point; a fill treats it as
        // closed. Its points lie roughly within 0 to 185 horizontally and 0 to 419 vertically.
        outlinePath.moveTo(184.33f, 220.43f)
        outlinePath.cubicTo(182.6f, 218.82f, 176.97f, 212.26f, 175.24f, 211.0f)
        outlinePath.cubicTo(173.17f, 209.16f, 164.89f, 208.35f, 163.51f, 205.82f)
        outlinePath.cubicTo(159.59f, 196.5f, 156.6f, 176.48f, 156.03f, 169.69f)
        outlinePath.cubicTo(155.45f, 162.91f, 148.44f, 150.25f, 148.32f, 147.26f)
        outlinePath.cubicTo(148.21f, 144.27f, 149.13f, 138.63f, 149.13f, 135.64f)
        outlinePath.cubicTo(149.13f, 132.65f, 148.55f, 126.55f, 148.55f, 120.34f)
        outlinePath.cubicTo(149.82f, 105.5f, 149.13f, 97.56f, 144.06f, 89.39f)
        outlinePath.cubicTo(139.0f, 81.34f, 121.86f, 78.12f, 115.76f, 76.28f)
        outlinePath.cubicTo(109.78f, 74.32f, 104.83f, 66.38f, 104.83f, 63.39f)
        outlinePath.cubicTo(104.83f, 62.47f, 104.83f, 61.43f, 104.83f, 60.4f)
        outlinePath.cubicTo(108.98f, 57.87f, 110.7f, 54.88f, 110.7f, 47.51f)
        outlinePath.cubicTo(112.89f, 46.94f, 116.57f, 41.07f, 116.68f, 38.08f)
        outlinePath.cubicTo(116.91f, 35.09f, 115.07f, 33.71f, 114.04f, 33.48f)
        outlinePath.cubicTo(114.04f, 31.64f, 114.04f, 23.81f, 114.04f, 18.06f)
        outlinePath.cubicTo(114.04f, 12.31f, 112.77f, 9.66f, 111.16f, 9.55f)
        outlinePath.cubicTo(111.16f, 9.55f, 109.21f, 0.0f, 92.52f, 0.0f)
        outlinePath.cubicTo(75.84f, 0.12f, 73.89f, 9.66f, 73.89f, 9.66f)
        outlinePath.cubicTo(72.28f, 9.78f, 71.01f, 12.43f, 71.01f, 18.18f)
        outlinePath.cubicTo(71.01f, 23.93f, 71.01f, 31.75f, 71.01f, 33.59f)
        outlinePath.cubicTo(69.98f, 33.82f, 68.25f, 35.32f, 68.37f, 38.2f)
        outlinePath.cubicTo(68.6f, 41.19f, 72.28f, 47.05f, 74.35f, 47.63f)
        outlinePath.cubicTo(74.35f, 54.88f, 76.07f, 57.87f, 80.22f, 60.51f)
        outlinePath.cubicTo(80.22f, 61.55f, 80.22f, 62.59f, 80.22f, 63.51f)
        outlinePath.cubicTo(80.22f, 66.38f, 75.27f, 74.32f, 69.17f, 76.28f)
        outlinePath.cubicTo(63.19f, 78.23f, 45.93f, 81.34f, 40.87f, 89.39f)
        outlinePath.cubicTo(35.81f, 97.44f, 35.23f, 105.5f, 36.38f, 120.34f)
        outlinePath.cubicTo(36.38f, 126.67f, 35.81f, 132.65f, 35.81f, 135.64f)
        outlinePath.cubicTo(35.81f, 138.63f, 36.73f, 144.27f, 36.61f, 147.26f)
        outlinePath.cubicTo(36.5f, 150.25f, 29.48f, 162.91f, 28.91f, 169.69f)
        outlinePath.cubicTo(28.33f, 176.48f, 25.34f, 196.5f, 21.43f, 205.82f)
        outlinePath.cubicTo(20.05f, 208.35f, 11.76f, 209.16f, 9.69f, 211.0f)
        outlinePath.cubicTo(7.97f, 212.26f, 2.33f, 218.82f, 0.6f, 220.43f)
        outlinePath.cubicTo(-1.12f, 222.04f, 1.06f, 225.15f, 4.4f, 223.31f)
        outlinePath.cubicTo(7.74f, 221.58f, 10.38f, 218.7f, 11.53f, 218.82f)
        outlinePath.cubicTo(12.68f, 219.05f, 4.63f, 240.91f, 4.63f, 242.17f)
        outlinePath.cubicTo(4.63f, 243.32f, 7.62f, 244.82f, 8.77f, 242.52f)
        outlinePath.cubicTo(9.92f, 240.33f, 13.95f, 230.21f, 14.64f, 229.86f)
        outlinePath.cubicTo(15.33f, 229.52f, 10.27f, 245.63f, 10.27f, 246.66f)
        outlinePath.cubicTo(10.27f, 247.69f, 12.91f, 249.31f, 14.29f, 246.66f)
        outlinePath.cubicTo(15.68f, 244.01f, 19.13f, 233.09f, 19.93f, 232.16f)
        outlinePath.cubicTo(20.74f, 231.24f, 16.48f, 244.82f, 16.25f, 246.43f)
        outlinePath.cubicTo(16.02f, 248.04f, 19.59f, 249.08f, 20.62f, 246.78f)
        outlinePath.cubicTo(21.66f, 244.59f, 24.53f, 233.78f, 24.76f, 233.2f)
        outlinePath.cubicTo(24.99f, 232.62f, 25.22f, 233.89f, 24.99f, 236.77f)
        outlinePath.cubicTo(24.76f, 239.64f, 24.3f, 243.21f, 24.3f, 244.59f)
        outlinePath.cubicTo(24.19f, 245.97f, 26.49f, 246.43f, 27.52f, 243.9f)
        outlinePath.cubicTo(28.56f, 241.25f, 30.29f, 231.36f, 30.63f, 229.98f)
        outlinePath.cubicTo(30.98f, 228.6f, 34.54f, 223.65f, 34.31f, 214.68f)
        outlinePath.cubicTo(34.2f, 213.76f, 47.2f, 190.17f, 53.18f, 170.38f)
        outlinePath.cubicTo(55.94f, 161.29f, 54.56f, 150.14f, 54.45f, 147.49f)
        outlinePath.cubicTo(55.02f, 145.19f, 56.98f, 152.55f, 56.98f, 171.76f)
        outlinePath.cubicTo(56.98f, 190.98f, 48.0f, 196.5f, 49.61f, 246.09f)
        outlinePath.cubicTo(49.61f, 260.47f, 57.55f, 284.86f, 57.55f, 290.15f)
        outlinePath.cubicTo(57.55f, 295.44f, 57.9f, 302.57f, 57.9f, 306.94f)
        outlinePath.cubicTo(57.9f, 311.32f, 56.4f, 324.43f, 56.4f, 335.13f)
        outlinePath.cubicTo(56.4f, 345.83f, 67.91f, 366.77f, 67.91f, 378.27f)
        outlinePath.cubicTo(67.91f, 380.23f, 67.33f, 382.07f, 67.33f, 383.11f)
        outlinePath.cubicTo(67.33f, 384.14f, 68.25f, 386.1f, 68.25f, 387.25f)
        outlinePath.cubicTo(68.25f, 388.28f, 67.22f, 392.54f, 66.64f, 393.81f)
        outlinePath.cubicTo(66.06f, 395.07f, 64.45f, 397.72f, 64.22f, 399.33f)
        outlinePath.cubicTo(63.99f, 400.94f, 59.62f, 408.19f, 60.31f, 409.91f)
        outlinePath.cubicTo(61.0f, 411.64f, 72.39f, 416.7f, 73.08f, 417.62f)
        outlinePath.cubicTo(73.66f, 418.54f, 77.68f, 419.81f, 79.87f, 418.31f)
        outlinePath.cubicTo(82.06f, 416.81f, 81.25f, 407.84f, 81.83f, 406.23f)
        outlinePath.cubicTo(82.4f, 404.5f, 84.13f, 391.96f, 84.01f, 389.89f)
        outlinePath.cubicTo(83.9f, 387.71f, 84.7f, 382.99f, 83.44f, 379.88f)
        outlinePath.cubicTo(82.17f, 376.66f, 81.14f, 371.02f, 81.14f, 368.61f)
        outlinePath.cubicTo(81.14f, 366.19f, 85.85f, 350.09f, 85.85f, 338.93f)
        outlinePath.cubicTo(85.85f, 327.65f, 83.78f, 318.33f, 83.78f, 313.62f)
        outlinePath.cubicTo(83.78f, 308.9f, 86.31f, 292.1f, 86.31f, 286.93f)
        outlinePath.cubicTo(86.31f, 281.75f, 87.35f, 267.48f, 87.69f, 263.11f)
        outlinePath.cubicTo(87.92f, 258.63f, 90.34f, 248.73f, 91.03f, 236.31f)
        outlinePath.cubicTo(91.03f, 234.35f, 91.14f, 231.82f, 92.52f, 231.82f)
        outlinePath.cubicTo(93.91f, 231.82f, 94.02f, 234.35f, 94.02f, 236.31f)
        outlinePath.cubicTo(94.6f, 248.73f, 97.01f, 258.63f, 97.36f, 263.11f)
        outlinePath.cubicTo(97.59f, 267.6f, 98.74f, 281.75f, 98.74f, 286.93f)
        outlinePath.cubicTo(98.74f, 292.1f, 101.27f, 308.9f, 101.27f, 313.62f)
        outlinePath.cubicTo(101.27f, 318.33f, 99.2f, 327.65f, 99.2f, 338.93f)
        outlinePath.cubicTo(99.2f, 350.2f, 103.91f, 366.31f, 103.91f, 368.61f)
        outlinePath.cubicTo(103.91f, 371.02f, 102.88f, 376.66f, 101.61f, 379.88f)
        outlinePath.cubicTo(100.35f, 383.11f, 101.15f, 387.82f, 101.04f, 389.89f)
        outlinePath.cubicTo(100.92f, 392.08f, 102.76f, 404.62f, 103.22f, 406.23f)
        outlinePath.cubicTo(103.8f, 407.95f, 102.99f, 416.81f, 105.18f, 418.31f)
        outlinePath.cubicTo(107.36f, 419.81f, 111.28f, 418.54f, 111.97f, 417.62f)
        outlinePath.cubicTo(112.54f, 416.7f, 123.93f, 411.75f, 124.74f, 409.91f)
        outlinePath.cubicTo(125.43f, 408.19f, 120.94f, 400.94f, 120.83f, 399.33f)
        outlinePath.cubicTo(120.59f, 397.72f, 118.98f, 395.07f, 118.41f, 393.81f)
        outlinePath.cubicTo(117.83f, 392.54f, 116.8f, 388.28f, 116.8f, 387.25f)
        outlinePath.cubicTo(116.8f, 386.21f, 117.72f, 384.26f, 117.72f, 383.11f)
        outlinePath.cubicTo(117.72f, 382.07f, 117.14f, 380.23f, 117.14f, 378.27f)
        outlinePath.cubicTo(117.14f, 366.77f, 128.65f, 345.83f, 128.65f, 335.13f)
        outlinePath.cubicTo(128.65f, 324.43f, 127.15f, 311.2f, 127.15f, 306.94f)
        outlinePath.cubicTo(127.15f, 302.57f, 127.5f, 295.44f, 127.5f, 290.15f)
        outlinePath.cubicTo(127.5f, 284.86f, 135.44f, 260.35f, 135.44f, 246.09f)
        outlinePath.cubicTo(137.05f, 196.5f, 128.07f, 190.98f, 128.07f, 171.76f)
        outlinePath.cubicTo(128.07f, 152.55f, 130.03f, 145.19f, 130.6f, 147.49f)
        outlinePath.cubicTo(130.49f, 150.14f, 129.11f, 161.41f, 131.87f, 170.38f)
        outlinePath.cubicTo(137.85f, 190.17f, 150.85f, 213.76f, 150.74f, 214.68f)
        outlinePath.cubicTo(150.51f, 223.77f, 154.07f, 228.6f, 154.42f, 229.98f)
        outlinePath.cubicTo(154.76f, 231.36f, 156.49f, 241.25f, 157.52f, 243.9f)
        outlinePath.cubicTo(158.56f, 246.54f, 160.86f, 245.97f, 160.75f, 244.59f)
        outlinePath.cubicTo(160.63f, 243.21f, 160.17f, 239.64f, 160.06f, 236.77f)
        outlinePath.cubicTo(159.82f, 233.89f, 160.06f, 232.74f, 160.28f, 233.2f)
        outlinePath.cubicTo(160.51f, 233.78f, 163.39f, 244.59f, 164.43f, 246.78f)
        outlinePath.cubicTo(165.46f, 248.96f, 169.03f, 247.93f, 168.8f, 246.43f)
        outlinePath.cubicTo(168.57f, 244.82f, 164.31f, 231.24f, 165.12f, 232.16f)
        outlinePath.cubicTo(165.92f, 233.09f, 169.37f, 244.01f, 170.75f, 246.66f)
        outlinePath.cubicTo(172.13f, 249.31f, 174.78f, 247.69f, 174.78f, 246.66f)
        outlinePath.cubicTo(174.78f, 245.63f, 169.83f, 229.52f, 170.41f, 229.86f)
        outlinePath.cubicTo(171.1f, 230.21f, 175.01f, 240.33f, 176.28f, 242.52f)
        outlinePath.cubicTo(177.43f, 244.7f, 180.42f, 243.32f, 180.42f, 242.17f)
        outlinePath.cubicTo(180.42f, 241.02f, 172.37f, 219.05f, 173.51f, 218.82f)
        outlinePath.cubicTo(174.67f, 218.59f, 177.31f, 221.47f, 180.65f, 223.31f)
        outlinePath.cubicTo(183.98f, 225.15f, 186.17f, 222.16f, 184.33f, 220.43f)
        // Maps the points in place, so outlinePath is now in view pixels. In a 370 by 419 view at
        // scale 1, the design point 92.52, 0 becomes about 185, -4.
        outlinePath.transform(matrix)
        // The fill goes first and the stroke on top, so the outline edge stays visible over the
        // fill.
        canvas.drawPath(outlinePath, fillPaint)
        canvas.drawPath(outlinePath, strokePaint)
        // Pairs with the save just above; the outer save is restored separately.
        canvas.restore()
        // Flags apply in the order given. Here they make the fill and stroke colours fully
        // transparent and set butt caps, miter joins and a miter limit of 4 times figureScale.
        configurePaints(3, 0, 1, 4, 2)
        fillPaint.color = Color.parseColor("#66D3D3D3")
        canvas.restore()
        // Leaves both paints in the base configuration when drawHuman returns.
        configurePaints()
    }

    /**
     * Every call starts from reset paints, so options from an earlier call never carry over. The
     * base result is anti-aliased paints, fill and stroke styles, a fixed stroke colour, and the
     * current tint when one is set.
     */
    private fun configurePaints(vararg flags: Int) {
        fillPaint.reset()
        strokePaint.reset()
        colorFilter?.let {
            fillPaint.colorFilter = it
            strokePaint.colorFilter = colorFilter
        }
        fillPaint.isAntiAlias = true
        strokePaint.isAntiAlias = true

        fillPaint.style = Paint.Style.FILL
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = Color.parseColor("#C6C6C6")

        // Each flag changes one setting; unknown values are ignored, and a repeated flag just
        // repeats the same assignment.
        for (f in flags) {
            when (f) {
                0 -> strokePaint.color = Color.argb(0, 0, 0, 0)
                1 -> strokePaint.strokeCap = Paint.Cap.BUTT
                // Multiplying by figureScale keeps the miter limit proportional to the figure's
                // drawn size, for example 8 at scale 2.
                2 -> strokePaint.strokeMiter = 4f * figureScale
                3 -> fillPaint.color = Color.argb(0, 0, 0, 0)
                4 -> strokePaint.strokeJoin = Paint.Join.MITER
            }
        }
    }
}

package com.example.health.tracker.customview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View
import com.example.health.tracker.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLegacyCanvas

/**
 * Robolectric's default (legacy) graphics keeps what is drawn on a Bitmap's Canvas as records, not
 * pixels; native graphics has no Linux Arm build, so the records are read.
 */
@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun View.drawn(w: Int, h: Int): ShadowLegacyCanvas {
        layout(0, 0, w, h)
        val canvas = Canvas(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888))
        draw(canvas)
        return Shadow.extract(canvas)
    }

    @Test
    fun bloodPressureMarkerMovesWithTheCategory() {
        val bar = BloodPressureBarView(context)
        // At density 1 the 700 px bar leaves 682 px after its round ends: normal sits at 1/4, stage 2 at 3/4.
        bar.updateIndicatorPosition(110, 70)
        var marker = bar.drawn(700, 60).getDrawnRect(0)
        assertEquals(9 + 682 * 0.25f, (marker.left + marker.right) / 2)
        bar.updateIndicatorPosition(150, 95)
        marker = bar.drawn(700, 60).getDrawnRect(0)
        assertEquals(RectF(516.5f, 0f, 524.5f, 30f), marker.rect)
    }

    @Test
    fun progressRingFillsClockwiseFromTheTop() {
        val ring = CustomProgressBar(context)
        ring.setProgress(25f)
        var arc = ring.drawn(200, 200).getDrawnArc(1)
        assertEquals(-90f to 90f, arc.startAngle to arc.sweepAngle)
        assertEquals(context.getColor(R.color.cerulean), arc.paint.color)
        ring.setProgress(75f)
        arc = ring.drawn(200, 200).getDrawnArc(1)
        assertEquals(270f, arc.sweepAngle)
        assertEquals(RectF(17.5f, 17.5f, 182.5f, 182.5f), arc.oval)
    }
}

/*
 * position, a float count of rows, is the state that drawing and touch share. onDraw places each
 * row by its distance from position, and a drag moves position directly. A fling or snap runs the
 * OverScroller in pixels and converts back through itemHeight on each animation frame. When the
 * scroller stops, settle snaps to the nearest whole row and folds it into 0..count-1. Only then
 * does it update picked and call the listener.
 */
package com.example.health.tracker.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.OverScroller
import com.example.health.tracker.R
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * A wheel picker over the npv_TextArray items (values npv_MinValue to npv_MaxValue, item index =
 * value - min). It shows npv_ShownCount rows with the picked one in the middle; a drag turns the
 * wheel, a fling keeps it turning, and it always comes to rest on a row. Each change of the picked
 * row is reported to the OnValueChangeListener.
 */
class NumberPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Receives values (min plus index), not indices.
     */
    fun interface OnValueChangeListener {
        fun onValueChange(picker: NumberPickerView, oldVal: Int, newVal: Int)
    }

    private val items: Array<CharSequence>
    private val minValue: Int
    private val count: Int
    private val shownCount: Int
    private val wrap: Boolean
    private val showDivider: Boolean
    private val dividerColor: Int
    private val colorNormal: Int
    private val colorSelected: Int
    private val sizeNormal: Float
    private val sizeSelected: Float

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val scroller = OverScroller(context)
    private val config = ViewConfiguration.get(context)
    private var tracker: VelocityTracker? = null
    private var listener: OnValueChangeListener? = null
    private var picked = 0
    /** The wheel's position in rows: the row index that sits in the middle, with fractions. */
    private var position = 0f
    private var lastY = 0f
    /**
     * Zero before layout; touch and drawing return early while it is.
     */
    private val itemHeight get() = height.toFloat() / shownCount

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.NumberPickerView)
        items = a.getTextArray(R.styleable.NumberPickerView_npv_TextArray) ?: emptyArray()
        minValue = a.getInt(R.styleable.NumberPickerView_npv_MinValue, 0)
        // Without npv_MaxValue, count equals items.size: min 1 with five items gives max 5 and
        // count 5. A larger max adds rows past the array, and text shows those as numbers.
        count = a.getInt(R.styleable.NumberPickerView_npv_MaxValue, minValue + items.size - 1) - minValue + 1
        shownCount = a.getInt(R.styleable.NumberPickerView_npv_ShownCount, 3)
        wrap = a.getBoolean(R.styleable.NumberPickerView_npv_WrapSelectorWheel, true)
        showDivider = a.getBoolean(R.styleable.NumberPickerView_npv_ShowDivider, true)
        dividerColor = a.getColor(R.styleable.NumberPickerView_npv_DividerColor, Color.GRAY)
        colorNormal = a.getColor(R.styleable.NumberPickerView_npv_TextColorNormal, Color.GRAY)
        colorSelected = a.getColor(R.styleable.NumberPickerView_npv_TextColorSelected, Color.BLACK)
        val sp = resources.displayMetrics.scaledDensity
        sizeNormal = a.getDimension(R.styleable.NumberPickerView_npv_TextSizeNormal, 14 * sp)
        sizeSelected = a.getDimension(R.styleable.NumberPickerView_npv_TextSizeSelected, 16 * sp)
        a.recycle()
    }

    /**
     * Jumps with no animation and no listener call. index is relative to min and is clamped, so
     * count must be at least 1 or coerceIn throws.
     */
    fun setPickedIndexRelativeToMin(index: Int) {
        scroller.forceFinished(true)
        picked = index.coerceIn(0, count - 1)
        position = picked.toFloat()
        invalidate()
    }

    fun setContentTextTypeface(typeface: Typeface?) {
        paint.typeface = typeface
        invalidate()
    }

    fun setOnValueChangedListener(listener: OnValueChangeListener?) {
        this.listener = listener
    }

    /**
     * Falls back to the value itself: with min 0 and no items, index 7 shows as 7.
     */
    private fun text(index: Int) = items.getOrNull(index)?.toString() ?: (minValue + index).toString()

    /**
     * With wrap, position runs freely past either end, and floorMod maps rows back into range.
     */
    private fun clamp(rows: Float) = if (wrap) rows else rows.coerceIn(0f, count - 1f)

    /**
     * Runs once per frame while the scroller moves. When the scroller stops, settle either
     * finishes or starts a short snap that runs this again.
     */
    private val turn: Runnable = object : Runnable {
        override fun run() {
            if (scroller.computeScrollOffset()) {
                position = clamp(scroller.currY / itemHeight)
                invalidate()
                postOnAnimation(this)
            } else {
                settle()
            }
        }
    }

    /** Turns the wheel to the nearest row, then reports that row if it is a new one. */
    private fun settle() {
        val target = position.roundToInt()
        // With position 2.3 and 40 px rows, target is 2 and dy is -12. That gives a 150 ms scroll
        // from 92 px to 80 px, after which settle finds dy 0.
        val dy = ((target - position) * itemHeight).roundToInt()
        if (dy != 0) {
            scroller.startScroll(0, (position * itemHeight).roundToInt(), 0, dy, 150)
            postOnAnimation(turn)
            return
        }
        // With wrap, target -1 among five rows becomes 4; position is reset to it so it stays in
        // range.
        val index = if (wrap) Math.floorMod(target, count) else target.coerceIn(0, count - 1)
        position = index.toFloat()
        invalidate()
        if (index != picked) {
            val old = picked
            picked = index
            listener?.onValueChange(this, minValue + old, minValue + index)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (itemHeight <= 0f || count <= 0) return false
        val velocity = tracker ?: VelocityTracker.obtain().also { tracker = it }
        velocity.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                removeCallbacks(turn)
                // Keeps a scrolling parent from taking over the vertical drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving down brings earlier rows to the middle: 20 px down with 40 px
                // rows lowers position by 0.5.
                position = clamp(position - (event.y - lastY) / itemHeight)
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Velocity in pixels per second, capped at the system's maximum fling speed.
                velocity.computeCurrentVelocity(1000, config.scaledMaximumFlingVelocity.toFloat())
                val speed = velocity.yVelocity.toInt()
                velocity.recycle()
                tracker = null
                // A cancel or a slow lift only snaps.
                if (event.actionMasked == MotionEvent.ACTION_UP && abs(speed) > config.scaledMinimumFlingVelocity) {
                    // The fling range in pixels runs from 0 to the last row's offset, or over
                    // nearly the whole Int range when wrapping. Velocity is negated because an
                    // upward swipe (negative y) must raise position.
                    val last = if (wrap) Int.MAX_VALUE / 2 else ((count - 1) * itemHeight).toInt()
                    val first = if (wrap) -last else 0
                    scroller.fling(0, (position * itemHeight).roundToInt(), 0, -speed, 0, 0, first, last)
                    postOnAnimation(turn)
                } else {
                    settle()
                }
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (itemHeight <= 0f || count <= 0) return
        val middle = height / 2f
        // One extra row is drawn on each side for rows partly in view: shownCount 3 at position
        // 2.4 draws rows 0 to 5.
        val first = floor(position).toInt() - shownCount / 2 - 1
        for (row in first..first + shownCount + 2) {
            val index = if (wrap) Math.floorMod(row, count) else row
            if (index !in 0 until count) continue
            val distance = abs(row - position).coerceAtMost(1f)
            // Text grows toward sizeSelected as a row nears the middle; a row one or more rows
            // away uses sizeNormal.
            paint.textSize = sizeSelected + (sizeNormal - sizeSelected) * distance
            paint.color = if (distance < 0.5f) colorSelected else colorNormal
            val y = middle + (row - position) * itemHeight
            // Centers the text vertically on y.
            canvas.drawText(text(index), width / 2f, y - (paint.ascent() + paint.descent()) / 2, paint)
        }
        if (showDivider) {
            paint.color = dividerColor
            val half = itemHeight / 2
            // Draws two 2 px lines at the middle row's top and bottom edges.
            canvas.drawRect(0f, middle - half - 1, width.toFloat(), middle - half + 1, paint)
            canvas.drawRect(0f, middle + half - 1, width.toFloat(), middle + half + 1, paint)
        }
    }
}

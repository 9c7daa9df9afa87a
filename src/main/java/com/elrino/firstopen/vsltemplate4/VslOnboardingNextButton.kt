/*
 * Draws the onboarding next button in one of two looks, read once from the layout's attributes.
 * The constructor resolves both looks and then shows the first. Missing attributes fall back to
 * built-in text, white text, a primary background, 24dp corners and 24dp by 10dp padding.
 * setFirstState swaps text, color, a new rounded background and padding together, and isFirstState
 * tells callers which look is on.
 */
package com.elrino.firstopen.vsltemplate4

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.elrino.firstopen.R

/**
 * The onboarding pages' next button, in one of two looks set by the layout's attributes: the first
 * state ("Next" by default) moves on to another page, the second ("Get started") ends the
 * onboarding.
 */
class VslOnboardingNextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    /**
     * One state's resolved values, with sizes already in pixels.
     */
    private class Look(
        val text: CharSequence,
        val textColor: Int,
        val backgroundColor: Int,
        val cornerRadius: Float,
        val horizontalPadding: Int,
        val verticalPadding: Int,
    )

    private val first: Look
    private val second: Look
    private var firstState = true

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VslOnboardingNextButton)
        val primary = ContextCompat.getColor(context, R.color.colorPrimary)
        val white = ContextCompat.getColor(context, R.color.white)
        // Converts dp to pixels: at density 2.0 the radius is 48f, padH is 48 and padV is 20; at
        // 2.625, padV is 26.25, cut to 26.
        val radius = 24 * resources.displayMetrics.density
        val padH = (24 * resources.displayMetrics.density).toInt()
        val padV = (10 * resources.displayMetrics.density).toInt()
        first = Look(
            a.getText(R.styleable.VslOnboardingNextButton_firstText) ?: context.getString(R.string.btnObNext),
            a.getColor(R.styleable.VslOnboardingNextButton_firstTextColor, white),
            a.getColor(R.styleable.VslOnboardingNextButton_firstBackgroundColor, primary),
            a.getDimension(R.styleable.VslOnboardingNextButton_firstCornerRadius, radius),
            a.getDimensionPixelSize(R.styleable.VslOnboardingNextButton_firstHorizontalPadding, padH),
            a.getDimensionPixelSize(R.styleable.VslOnboardingNextButton_firstVerticalPadding, padV),
        )
        second = Look(
            a.getText(R.styleable.VslOnboardingNextButton_secondText) ?: context.getString(R.string.btnObGetStarted),
            a.getColor(R.styleable.VslOnboardingNextButton_secondTextColor, white),
            a.getColor(R.styleable.VslOnboardingNextButton_secondBackgroundColor, primary),
            a.getDimension(R.styleable.VslOnboardingNextButton_secondCornerRadius, radius),
            a.getDimensionPixelSize(R.styleable.VslOnboardingNextButton_secondHorizontalPadding, padH),
            a.getDimensionPixelSize(R.styleable.VslOnboardingNextButton_secondVerticalPadding, padV),
        )
        // Recycled only after both looks are read; the typed array can't be used afterwards.
        a.recycle()
        gravity = Gravity.CENTER
        isClickable = true
        // Applies the first look at once; a text set in XML through android:text is replaced by
        // the look's text.
        setFirstState(true)
    }

    fun isFirstState(): Boolean = firstState

    fun setFirstState(isFirstState: Boolean) {
        firstState = isFirstState
        val look = if (isFirstState) first else second
        text = look.text
        setTextColor(look.textColor)
        // A new drawable on every switch replaces any background set in XML.
        background = GradientDrawable().apply {
            setColor(look.backgroundColor)
            cornerRadius = look.cornerRadius
        }
        // The same padding on left and right, and on top and bottom.
        setPadding(look.horizontalPadding, look.verticalPadding, look.horizontalPadding, look.verticalPadding)
    }
}

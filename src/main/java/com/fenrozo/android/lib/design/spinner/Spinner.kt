/*
 * Indeterminate progress view whose size and tint come from the DesignSpinner styleable, read at
 * construction and again whenever a new appearance style is applied. Each read goes through
 * applyTypedArray, which updates the min width and height fields. onMeasure then reports exactly
 * those values, and setAppearance requests layout so that a changed size takes effect.
 */
package com.fenrozo.android.lib.design.spinner

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.ProgressBar
import app.ui.res.widget.appearance.Appearance
import app.ui.resources2.ResourceIds
import app.ui.resources2.StyleableIds
import app.utils.extensions.resolveThemeResourceId

class Spinner : ProgressBar, Appearance {

    /**
     * This is the pixel width that onMeasure reports. It stays 0 until some applied attributes
     * contain android:minWidth, so an unstyled spinner measures zero wide.
     */
    private var minWidth = 0
    private var minHeight = 0

    constructor(context: Context) : super(context) {
        // With defStyleAttr and defStyleRes both 0, DesignSpinner values come only from the theme.
        applyStyleAttributes(null, 0, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyStyleAttributes(attrs, 0, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(
        context, attrs, if (defStyleAttr > 0) defStyleAttr else ResourceIds.spinner
    ) {
        applyStyleAttributes(attrs, if (defStyleAttr > 0) defStyleAttr else ResourceIds.spinner, 0)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context, attrs, if (defStyleAttr > 0) defStyleAttr else ResourceIds.spinner
    ) {
        val a = context.obtainStyledAttributes(
            attrs, StyleableIds.DesignSpinner,
            defStyleAttr, defStyleRes
        )
        applyTypedArray(a)
        a.recycle()
    }

    private fun applyStyleAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        val a = context.obtainStyledAttributes(
            attrs, StyleableIds.DesignSpinner,
            defStyleAttr, defStyleRes
        )
        applyTypedArray(a)
        a.recycle()
    }

    /**
     * Applies the tint color of the progress drawable and the minimum size used for measuring.
     */
    private fun applyTypedArray(a: TypedArray) {
        if (a.hasValue(StyleableIds.DesignSpinner_spinner_tintColor)) {
            setTintColor(a.getColorStateList(StyleableIds.DesignSpinner_spinner_tintColor))
        }
        // A size that is absent keeps its earlier value, so an appearance style without one leaves
        // the current size in place.
        if (a.hasValue(StyleableIds.DesignSpinner_android_minWidth)) {
            minWidth = a.getDimensionPixelSize(StyleableIds.DesignSpinner_android_minWidth, 0)
        }
        if (a.hasValue(StyleableIds.DesignSpinner_android_minHeight)) {
            minHeight = a.getDimensionPixelSize(StyleableIds.DesignSpinner_android_minHeight, 0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Measure specs are ignored, so the parent's constraints never shrink or grow the view.
        // For example, minWidth 48px under an AT_MOST 20px spec still measures 48.
        setMeasuredDimension(minWidth, minHeight)
    }

    override fun setAppearance(style: Int) {
        val a = context.obtainStyledAttributes(style, StyleableIds.DesignSpinner)
        applyTypedArray(a)
        a.recycle()
        requestLayout()
    }

    fun setAppearanceFromAttr(id: Int) {
        setAppearance(resolveThemeResourceId(context, id))
    }

    fun setTintColor(colors: ColorStateList?) {
        // Only the list's default color is used, so state-specific colors are dropped. mutate()
        // keeps the filter off other views that share this drawable's state, and null becomes
        // color 0.
        indeterminateDrawable?.mutate()?.setColorFilter(colors?.defaultColor ?: 0, PorterDuff.Mode.MULTIPLY)
    }
}

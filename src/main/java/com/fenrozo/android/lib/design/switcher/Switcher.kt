/*
 * SwitchCompat whose track and thumb drawables are built from the Switcher styleable, first in the
 * constructor and again on each setAppearance call. Both paths end in applyTrackAndThumb, which
 * replaces the drawables and min width only when a thumb, track or border color is set, and
 * otherwise leaves the current ones untouched. setAppearance then requests a new layout.
 */
package com.fenrozo.android.lib.design.switcher

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import app.ui.res.widget.appearance.Appearance
import app.ui.res.widget.drawable.RoundedShapeDrawable
import app.ui.res.widget.drawable.ThumbDrawable
import app.ui.resources2.ResourceIds
import app.ui.resources2.Style
import app.ui.resources2.StyleableIds
import app.utils.extensions.resolveThemeResourceId

class Switcher : SwitchCompat, Appearance {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, if (defStyleAttr > 0) defStyleAttr else ResourceIds.switcher
    ) {
        applyStyleAttributes(attrs, defStyleAttr, 0)
    }

    private fun applyStyleAttributes(
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) {
        // Zero or negative arguments fall back to the library's switcher theme attribute and
        // widget style, so the one- and two-argument constructors, which pass 0, still get the
        // default look.
        val defStyleAttrFinal = if (defStyleAttr > 0) defStyleAttr else ResourceIds.switcher
        val defStyleResFinal = if (defStyleRes > 0) defStyleRes else Style.Design_Widget_Switcher
        val a = context.obtainStyledAttributes(
            attrs,
            StyleableIds.Switcher,
            defStyleAttrFinal,
            defStyleResFinal
        )
        applyTrackAndThumb(a)
        a.recycle()
    }

    @SuppressLint("CustomViewStyleable")
    private fun applyTrackAndThumb(a: TypedArray) {

        // Track and thumb are only rebuilt when at least one of their colors is set
        val alreadyOverriddenThumbOrTrack = listOf(
            StyleableIds.Switcher_switcher_thumbColor,
            StyleableIds.Switcher_switcher_trackColor,
            StyleableIds.Switcher_switcher_trackBorderColor
        ).find { a.hasValue(it) }

        if (alreadyOverriddenThumbOrTrack != null) {
            // Track height sizes the thumb. When it is absent this is -1, and a missing trackWidth
            // likewise gives a switchMinWidth of -1.
            val thumbSize =
                a.getDimensionPixelSize(StyleableIds.Switcher_switcher_trackHeight, -1)
            val trackWidth =
                a.getDimensionPixelSize(StyleableIds.Switcher_switcher_trackWidth, -1)
            // Centers the smaller thumb in a square as tall as the track. For example, track
            // height 32 and thumb size 24 give (32-24)/2 = 4 px on each side, and an odd gap of 9
            // also rounds down to 4.
            val thumbPadding =
                (thumbSize - a.getDimensionPixelSize(StyleableIds.Switcher_switcher_thumbSize, 0)) / 2
            switchMinWidth = trackWidth
            trackDrawable = RoundedShapeDrawable.create(
                a.getColorStateList(StyleableIds.Switcher_switcher_trackColor),
                null,
                a.getDimensionPixelSize(StyleableIds.Switcher_switcher_trackCornerRadius, 0),
                a.getColorStateList(StyleableIds.Switcher_switcher_trackBorderColor),
                a.getDimensionPixelSize(StyleableIds.Switcher_switcher_trackBorderWidth, 0)
            )
            // The oval's intrinsic box equals the track height, and the insets shrink the drawn
            // circle to the thumb size inside it.
            thumbDrawable = ThumbDrawable(OvalShape()).apply {
                intrinsicWidth = thumbSize
                intrinsicHeight = thumbSize
                setFillColor(a.getColorStateList(StyleableIds.Switcher_switcher_thumbColor))
                setInsets(thumbPadding, thumbPadding, thumbPadding, thumbPadding)
            }
        }
    }

    override fun setAppearance(style: Int) {
        val a = context.obtainStyledAttributes(style, StyleableIds.Switcher)
        applyTrackAndThumb(a)
        a.recycle()
        requestLayout()
    }

    fun setAppearanceFromAttr(id: Int) {
        setAppearance(resolveThemeResourceId(context, id))
    }
}

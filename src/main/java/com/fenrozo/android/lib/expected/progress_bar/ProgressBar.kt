/*
 * A custom View that draws a horizontal bar with rounded ends: a track in emptyColor, and on top
 * of it a filled segment in fillColor whose width is progress times the track width. onMeasure
 * sizes the view from barHeight. onLayout centres a track of that height vertically and sets the
 * corner radius to half of it. updateBarPaths then turns bounds and progress into cached fill and
 * clip paths, which onDraw only paints. The progress and fairProgress setters rebuild the paths at
 * once, so any paths built before the first layout use empty bounds until onLayout rebuilds them.
 */
package com.fenrozo.android.lib.expected.progress_bar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.ui.resources2.ResourceIds
import app.ui.resources2.Style
import app.ui.resources2.StyleableIds
import app.ui.graphics.DrawUtils
import kotlin.math.min

class ProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ResourceIds.progressBar,
    defStyleRes: Int = Style.Design_Widget_ProgressBar
) : View(context, attrs, defStyleAttr) {

    var emptyColor: Int = 0
        set(value) {
            // An equal value skips the redraw; postInvalidateOnAnimation schedules onDraw for the
            // next animation frame.
            if (field != value) {
                field = value
                postInvalidateOnAnimation()
            }
        }

    var fillColor: Int = 0
        set(value) {
            if (field != value) {
                field = value
                postInvalidateOnAnimation()
            }
        }

    /** range is 0f..1f */
    var progress: Float = 0f
        set(value) {
            // Clamps into 0..1, so 1.3 is stored as 1f and -0.2 as 0f.
            field = when {
                value < 0 -> 0f
                value > 1 -> 1f
                else -> value
            }
            // Unlike the colour setters, this rebuilds paths and redraws even when the value is
            // unchanged.
            updateBarPaths()
            postInvalidateOnAnimation()
        }

    private var cornerRadius: Float = 0f

    var barHeight: Int = 0
        set(value) {
            field = value
            // Only a layout is requested, because onMeasure and onLayout are what read barHeight.
            requestLayout()
        }

    var fairProgress: Boolean = true
        set(value) {
            if (field != value) {
                field = value
                updateBarPaths()
                postInvalidateOnAnimation()
            }
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Scratch radii for addRoundRect, which reads eight values; shared by both paths, so each
     * setCorners call must come right before the path it feeds.
     */
    private val radii: FloatArray = FloatArray(8)
    private val barBounds: RectF = RectF()
    private val clipPath: Path = Path()
    private val fillPath: Path = Path()

    // bounds of the filled part of the bar
    internal val fillBounds: RectF = RectF()

    // flag indicate to use clipping for draw fill with rounded corners
    private var clipFill: Boolean = false

    /**
     * With width 200, cornerRadius 10 and fairProgress false, progress 0.02 gives raw 4, which
     * lies in 0..10 and becomes 10; progress 0.97 gives 194, which becomes 190; with fairProgress
     * true they stay 4 and 194.
     */
    private fun updateBarPaths() {
        val fillRight = if (!fairProgress) {
            val rawRight = barBounds.width() * progress
            when {
                DrawUtils.isInRange(rawRight, 0f, cornerRadius) -> cornerRadius
                DrawUtils.isInRange(rawRight, barBounds.width() - cornerRadius, barBounds.width()) -> {
                    barBounds.width() - cornerRadius
                }
                else -> rawRight
            }
        } else {
            barBounds.width() * progress
        }
        // Only an exactly full bar rounds the right end; any partial fill ends square.
        val rightRadius = when {
            progress == 1f -> cornerRadius
            else -> 0f
        }
        // left corners are always rounded, right corners only when the bar is full
        DrawUtils.setCorners(radii, cornerRadius, rightRadius, rightRadius, cornerRadius)
        // just prepare bounds and path for progress display
        fillBounds.set(0f, barBounds.top, fillRight, barBounds.bottom)
        fillPath.reset()
        fillPath.addRoundRect(fillBounds, radii, Path.Direction.CW)

        // full radius for clipping path if need to use it
        DrawUtils.setCorners(radii, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        clipPath.reset()
        clipPath.addRoundRect(barBounds, radii, Path.Direction.CW)

        // Clipping is needed only when the fill ends inside a corner zone, such as right edge 4
        // with radius 10, where the fill must be cut to the track's rounded outline.
        clipFill =
            !DrawUtils.isInRange(fillBounds.right, cornerRadius, barBounds.right - cornerRadius)
    }

    init {
        // Each default is the property's current value. Progress is set here before barHeight and
        // any layout, so its paths are redone in onLayout.
        val array = context.obtainStyledAttributes(attrs, StyleableIds.ProgressBar, defStyleAttr, defStyleRes)
        emptyColor = array.getColor(
            StyleableIds.ProgressBar_progressBar_emptyColor,
            emptyColor
        )
        fillColor = array.getColor(
            StyleableIds.ProgressBar_progressBar_fillColor,
            fillColor
        )
        progress = array.getFloat(
            StyleableIds.ProgressBar_progressBar_progress,
            progress
        )
        barHeight = array.getDimensionPixelOffset(
            StyleableIds.ProgressBar_progressBar_barHeight,
            barHeight
        )
        fairProgress = array.getBoolean(
            StyleableIds.ProgressBar_progressBar_isFairProgress,
            fairProgress
        )
        array.recycle()
        if (isInEditMode) {
            // Forces a draw in the layout editor preview.
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (clipFill) {
            // The save/restore pair keeps the clip from affecting later drawing on the same
            // canvas.
            canvas.save()
            canvas.clipPath(clipPath)
            // draw empty part
            paint.color = emptyColor
            canvas.drawRoundRect(barBounds, cornerRadius, cornerRadius, paint)
            // draw progress part with clipping
            paint.color = fillColor
            canvas.drawPath(fillPath, paint)

            canvas.restore()
        } else {
            paint.color = emptyColor
            canvas.drawRoundRect(
                barBounds,
                cornerRadius,
                cornerRadius,
                paint
            )
            paint.color = fillColor
            canvas.drawPath(fillPath, paint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // A height of 40 with barHeight 10 gives margin 15, so the track spans 15..25 and
        // cornerRadius is 5.
        val margin = ((bottom - top) - barHeight) / 2f
        barBounds.set(0f, margin, (right - left).toFloat(), bottom - top - margin)
        cornerRadius = barBounds.height() / 2
        updateBarPaths()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            MeasureSpec.AT_MOST -> MeasureSpec.getSize(widthMeasureSpec)
            // With no width limit the bar is five times its height, so barHeight 10 gives a width
            // of 50.
            MeasureSpec.UNSPECIFIED -> barHeight * 5
            else -> 0
        }

        val measuredH = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            // Under a limit the view is no taller than barHeight.
            MeasureSpec.AT_MOST -> min(barHeight, MeasureSpec.getSize(heightMeasureSpec))
            MeasureSpec.UNSPECIFIED -> barHeight
            else -> 0
        }

        setMeasuredDimension(measuredWidth, measuredH)
    }
}

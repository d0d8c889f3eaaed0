/*
 * Draws one small circle for each metro line color, side by side and overlapping, and sizes itself
 * to fit them. Each circle is a white disc with a smaller disc in the line color drawn on top,
 * which leaves a white ring around it. Assigning metroLinesList requests a new layout, so
 * onMeasure recomputes the width from the number of entries.
 */
package ru.talvotro.design.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ru.talvotro.resources.R
import ru.talvotro.core.extensions.dpToPx

class MetroStationCirclesView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs) {

    /**
     * These sizes are in dp and are converted with dpToPx where they are used. Consecutive circles
     * step by strokeCirleDiameter minus offsetOfCircles, which is 9 dp, so neighbouring circles
     * overlap.
     */
    val strokeCirleDiameter = 16
    val fillCircleDiameter = 12
    val offsetOfCircles = 7
    var strokeCenterRadius: Int = 0
    /**
     * Entries are used directly as Paint colors, not as resource ids. Only assigning a new list
     * runs this setter; changing the list in place does not.
     */
    var metroLinesList: ArrayList<Int> = arrayListOf()
        set(value) {
            field = value
            requestLayout()
        }

    init {
        strokeCenterRadius = context.dpToPx(strokeCirleDiameter / 2)
        setWillNotDraw(false)
    }

    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        for ((i, lineColor) in metroLinesList.withIndex()) {

            // The first circle's center sits one radius from the left edge. Each later circle i is
            // centred at (i + 1) × 9 dp, for example 18 dp for i = 1 and 27 dp for i = 2.
            val posX = when (i) {
                0 -> strokeCenterRadius.toFloat()
                else -> (i + 1) * context.dpToPx(strokeCirleDiameter - offsetOfCircles).toFloat()
            }

            val paintStroke = Paint()
            paintStroke.color = ContextCompat.getColor(context, R.color.white)
            paintStroke.isAntiAlias = true
            canvas?.drawCircle(posX, strokeCenterRadius.toFloat(), strokeCenterRadius.toFloat(), paintStroke)

            val paintBackground = Paint()
            paintBackground.color = lineColor
            paintBackground.isAntiAlias = true
            canvas?.drawCircle(
                posX,
                strokeCenterRadius.toFloat(),
                context.dpToPx(fillCircleDiameter / 2).toFloat(),
                paintBackground)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (metroLinesList.isEmpty()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            this.setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getSize(heightMeasureSpec))
        } else {
            // For three lines the width is 16 + 2 × 9 = 34 dp and the height is 16 dp.
            val viewWidth = context.dpToPx(strokeCirleDiameter + ((metroLinesList.size - 1) * (strokeCirleDiameter - offsetOfCircles)))
            val viewHeight = context.dpToPx(strokeCirleDiameter)
            super.onMeasure(viewWidth, viewHeight)
            this.setMeasuredDimension(
                MeasureSpec.getSize(viewWidth),
                MeasureSpec.getSize(viewHeight)
            )
        }
    }
}

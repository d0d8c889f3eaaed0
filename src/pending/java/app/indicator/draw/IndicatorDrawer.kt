/*
 * Draws indicator dots and the worm bar on a canvas from shared IndicatorParams. The two kept
 * shapes are built in init around one fill Paint, so a colour set in one call stays set for the
 * next. Callers set currentPosition, centerX and centerY before each call. drawIndicator paints
 * one dot there in the selected or unselected colour. drawWorm paints an unselected dot, then a
 * rounded bar from the worm value's start to its end.
 */
package app.indicator.draw

import android.graphics.Canvas
import android.graphics.Paint
import app.indicator.config.IndicatorParams
import app.indicator.draw.shape.RectShape
import app.indicator.draw.shape.StrokeShape
import app.indicator.draw.shape.WormShape
import app.indicator.drive.value.IndicatorValue
import app.indicator.drive.value.type.ThinWormValues
import ru.talvotro.design.widgets.indicator_view.draw.data.Orientation

class IndicatorDrawer(indicator: IndicatorParams) {
    val strokeShape: StrokeShape?
    val rectShape: WormShape?

    var currentPosition = 0
    var centerX = 0
    var centerY = 0


    init {
        val paint = Paint()
        paint.setStyle(Paint.Style.FILL)
        paint.setAntiAlias(true)

        strokeShape = StrokeShape(paint, indicator)
        RectShape(paint, indicator)
        rectShape = WormShape(paint, indicator)
    }

    fun drawIndicator(canvas: Canvas) {
        val currentPosition = currentPosition
        val centerX = centerX.toFloat()
        val centerY = centerY.toFloat()

        if (strokeShape != null) {
            val indicator = strokeShape.indicator
            val radius = indicator.radius.toFloat()
            val stroke = indicator.strokeWidth
            val scaleFactor = indicator.scaleFactor

            val selectedColor = indicator.selectedColor
            val unselectedColor = indicator.unselectedColor
            val selectedPosition = indicator.selectedPosition

            // the getter stores the default animation type when none is set
            indicator.animationType

            // Only the dot whose position matches selectedPosition gets selectedColor; for
            // example, currentPosition 2 with selectedPosition 2.
            val color = if (currentPosition == selectedPosition) selectedColor else unselectedColor
            // This is the shared fill Paint from init, not strokePaint, so the dot is filled.
            val paint = strokeShape.paint
            paint.color = color
            canvas.drawCircle(centerX, centerY, radius, paint)

        }
    }

    fun drawWorm(canvas: Canvas, value: IndicatorValue) {
        if (rectShape != null) {
            val x = centerX.toFloat()
            val y = centerY.toFloat()

            // Other IndicatorValue types draw nothing.
            if (value is ThinWormValues) {
                val start = value.start
                val end = value.end
                val left: Int
                val right: Int
                val top: Int
                val bottom: Int
                // Half the thickness lies on each side of the centre line.
                val thickness = value.thickness / 2

                val radius = rectShape.indicator.radius.toFloat()
                val unselectedRadiusColor = rectShape.indicator.unselectedColor
                val selectedRadiusColor = rectShape.indicator.selectedColor


                // When horizontal, the bar spans start to end on x and y ± half thickness; y 20
                // with thickness 6 gives top 17 and bottom 23. When vertical, the axes are
                // swapped.
                if (rectShape.indicator.orientation === Orientation.HORIZONTAL) {
                    left = start
                    right = end
                    top = (y - thickness).toInt()
                    bottom = (y + thickness).toInt()

                    rectShape.rect.left = left.toFloat()
                    rectShape.rect.right = right.toFloat()
                    rectShape.rect.top = top.toFloat()
                    rectShape.rect.bottom = bottom.toFloat()

                } else {
                    left = (x - thickness).toInt()
                    right = (x + thickness).toInt()
                    top = start
                    bottom = end

                    rectShape.rect.left = left.toFloat()
                    rectShape.rect.right = right.toFloat()
                    rectShape.rect.top = top.toFloat()
                    rectShape.rect.bottom = bottom.toFloat()
                }

                // The dot is drawn first so the bar paints over it, and the paint is left in
                // selectedColor afterwards.
                rectShape.paint.color = unselectedRadiusColor
                canvas.drawCircle(x, y, radius, rectShape.paint)

                rectShape.paint.color = selectedRadiusColor
                // The corner radius equals the dot radius, which rounds the bar ends.
                canvas.drawRoundRect(rectShape.rect, radius, radius, rectShape.paint)
            }
        }
    }


}

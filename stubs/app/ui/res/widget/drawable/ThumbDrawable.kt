// Stand-in for the maker's design library's ThumbDrawable: a shape filled with the colour its state picks from a
// colour state list, drawn inside the given insets.
package app.ui.res.widget.drawable

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape

class ThumbDrawable(shape: Shape) : ShapeDrawable(shape) {

    private var fillColor: ColorStateList? = null
    private val insets = Rect()

    fun setFillColor(colors: ColorStateList?) {
        fillColor = colors
        onStateChange(state)
        invalidateSelf()
    }

    fun setInsets(left: Int, top: Int, right: Int, bottom: Int) {
        insets.set(left, top, right, bottom)
        invalidateSelf()
    }

    override fun isStateful() = fillColor?.isStateful == true

    override fun onStateChange(stateSet: IntArray): Boolean {
        val colors = fillColor ?: return false
        val color = colors.getColorForState(stateSet, colors.defaultColor)
        if (paint.color == color) return false
        paint.color = color
        return true
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        shape.resize((b.width() - insets.left - insets.right).toFloat(), (b.height() - insets.top - insets.bottom).toFloat())
        val count = canvas.save()
        canvas.translate((b.left + insets.left).toFloat(), (b.top + insets.top).toFloat())
        shape.draw(canvas, paint)
        canvas.restoreToCount(count)
    }
}

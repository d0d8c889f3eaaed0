// Stand-in for the maker's design library's RoundedShapeDrawable: a rounded rectangle filled and bordered by
// colour state lists, with a ripple of the given colour over it when there is one.
package app.ui.res.widget.drawable

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable

object RoundedShapeDrawable {
    @JvmStatic
    fun create(
        fillColor: ColorStateList?,
        rippleColor: ColorStateList?,
        cornerRadius: Int,
        borderColor: ColorStateList?,
        borderWidth: Int
    ): Drawable {
        val shape = GradientDrawable().apply {
            this.cornerRadius = cornerRadius.toFloat()
            color = fillColor
            if (borderWidth > 0 && borderColor != null) setStroke(borderWidth, borderColor)
        }
        return if (rippleColor != null) RippleDrawable(rippleColor, shape, null) else shape
    }
}

/*
 * Applies each animated Int as the input's background colour, storing it in currentBackgroundColor
 * and filling the view with it.
 */
package app.input.listener

import android.animation.ValueAnimator
import ru.talvotro.design.widgets.input.BaseInputView

class InputAnimationListener(private val view: BaseInputView, private val startValue: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.getAnimatedValue()
        // Frames whose animated value is not an Int are skipped.
        if (animatedValue is Int) {
            val value = animatedValue.toInt()

            view.currentBackgroundColor = value
            view.setFillColor(value)
        }
    }
}

package app.ui

import android.animation.ValueAnimator
import ru.talvotro.design.widgets.CountAnimationTextView

/**
 * [ValueAnimator.AnimatorUpdateListener] для [CountAnimationTextView]. При обратном вызове обновляет
 * текущее значение [CountAnimationTextView].
 */
internal class CountAnimatorUpdateListener(private val view: CountAnimationTextView) :
  ValueAnimator.AnimatorUpdateListener {

  override fun onAnimationUpdate(animation: ValueAnimator) {
    // animatedValue may be null. Null is passed through rather than turned into the text "null".
    val value = animation.animatedValue
    view.setTextInternal(value?.toString())
  }
}

/*
 * Keeps CountAnimationTextView's running flag in step with an Animator and forwards start and end
 * to the view's optional callback.
 */
package app.ui

import android.animation.Animator
import ru.talvotro.design.widgets.CountAnimationTextView

/**
 * [Animator.AnimatorListener] for [CountAnimationTextView].
 */
internal class CountAnimatorListener(private val view: CountAnimationTextView) :
  Animator.AnimatorListener {

  override fun onAnimationStart(animation: Animator) {
    view.running = true
    view.callback?.onStart()
  }

  override fun onAnimationEnd(animation: Animator) {
    view.running = false
    view.callback?.onEnd()
  }

  override fun onAnimationRepeat(animation: Animator) {
    // Не используется
  }

  /**
   * Cancel only clears running; Animator still calls onAnimationEnd afterwards, which reports
   * onEnd.
   */
  override fun onAnimationCancel(animation: Animator) {
    view.running = false
  }
}

/*
 * Clears the segmented control's animator reference when an animation ends, so the control no
 * longer keeps the finished animator.
 */
package app.ui.segmentedcontrol.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.fenrozo.android.lib.design.segmented_control.SegmentedControl

/**
 * Обнуляет [SegmentedControl.animator] после завершения анимации.
 */
internal class SegmentedControlAnimEndListener(
    view: View,
    private val control: SegmentedControl
) : AnimatorListenerAdapter() {

    /**
     * Android calls onAnimationEnd after a cancel as well, so the reference is cleared in both
     * cases.
     */
    override fun onAnimationEnd(animator: Animator) {
        control.animator = null
    }
}

/*
 * Runnable that calls initAnimating on a segmented control, then refreshes its items and finally
 * its selection, in that order.
 */
package app.ui.segmentedcontrol.anim

import com.fenrozo.android.lib.design.segmented_control.SegmentedControl

/**
 * Вызывает обновление состояния [SegmentedControl].
 */
internal class SegmentedControlRefresher(private val control: SegmentedControl) : Runnable {

    override fun run() {
        control.initAnimating()
        control.updateItems()
        control.updateSelection()
    }
}

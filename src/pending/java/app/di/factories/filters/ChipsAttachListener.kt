/*
 * Refreshes the layout of chip widgets in RecyclerView rows each time a row is re-attached,
 * skipping the first attach. Only the direct children of an attached row are checked. The
 * `isAttachedFirstTime` flag on each chip decides between skipping and refreshing, and detaching
 * does nothing.
 */
package app.di.factories.filters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.talvotro.design.widgets.chips_diff_size.ChipsDiffSize

class ChipsAttachListener : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewDetachedFromWindow(view: View) {
    }

    override fun onChildViewAttachedToWindow(view: View) {
        // ChipsDiffSize children get their layout updated when they are attached again
        if (view is ViewGroup) {
            // Nested chips deeper than one level are not reached by this loop.
            for (i in 0 until view.childCount) {
                val childView = view.getChildAt(i)
                if (childView is ChipsDiffSize) {
                    if (!childView.isAttachedFirstTime) {
                        // Posting defers `updateFixedLayout` until after the current attach and
                        // layout work has been handled on the view's message queue.
                        childView.post(AttachChipRunnable(childView))
                    } else {
                        childView.isAttachedFirstTime = false
                    }
                }
            }
        }
    }

    /**
     * The cast throws ClassCastException for any view that is not a ChipsDiffSize; the only caller
     * here passes chips.
     */
    class AttachChipRunnable(private val view: View) : Runnable {
        override fun run() {
            (view as ChipsDiffSize).updateFixedLayout()
        }
    }
}

/*
 * Pre-draw listener that unregisters itself on its first call, runs the action, then returns a
 * fixed value that lets the frame draw or cancels it.
 */
package app.ui.res

import android.view.View
import android.view.ViewTreeObserver

/**
 * A PreDraw callback that runs once.
 */
internal class RunOncePreDraw(
    private val view: View,
    private val action: () -> Unit,
    private val returnValue: Boolean
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val viewTreeObserver = view.viewTreeObserver
        // ViewTreeObserver throws when used after it is no longer alive, so removal is skipped
        // then, but the action still runs.
        if (viewTreeObserver.isAlive) {
            view.viewTreeObserver.removeOnPreDrawListener(this)
        }
        action()
        return returnValue
    }

}

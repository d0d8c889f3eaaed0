package app.ui.res

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * A utility class which listens for the detection of a change in status of the device's soft
 * keyboard. When this status is changed, [callback] is called with `true` if the keyboard
 * is open.
 */
class SoftKeyboardDetector(
    activity: Activity,
    threshold: Int,
    initialKeyboardOpen: Boolean,
    callback: (Boolean) -> Unit
) : SimpleDisposable {
    /** The calculated height of the activity root view */
    private var rootHeight = 0
    /** The keyboard height threshold, in pixels */
    private val thresholdPx = activity.resources.displayMetrics.density * threshold
    /** A reference to the activity root view */
    private val activityRoot = activity.findViewById<View>(android.R.id.content)
    /** The view tree observer of the activity root view */
    private val viewTreeObserver = activityRoot.viewTreeObserver
    /** A reference to the visible portion of the screen */
    private val visibleFrame = Rect()
    /** Whether the keyboard is in an open state (according to this detector) */
    private var keyboardOpen = initialKeyboardOpen
    /** Whether this is disposed */
    private var disposed = false

    /** The actual layout listener */
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Root height is read only at the first layout; later changes to it are ignored.
            if (rootHeight == 0) {
                rootHeight = activityRoot.rootView.height
            }
            // The visible frame loses the keyboard's height while the keyboard is open
            activityRoot.getWindowVisibleDisplayFrame(visibleFrame)
            val visibleHeight = visibleFrame.height()
            // For example, root 1920 and visible frame 1200 give a 720 px difference.
            val heightDiff = rootHeight - visibleHeight
            // thresholdPx is threshold times density, e.g. 100 at density 2.0 gives 200 px.
            val isOpen = heightDiff > thresholdPx
            // The callback fires only on a change, while keyboardOpen is updated every pass.
            if (isOpen != keyboardOpen) {
                callback(isOpen)
            }
            keyboardOpen = isOpen
        }

    }

    init {
        // The initial state is reported once, before any layout pass runs.
        callback(keyboardOpen)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun isDisposed(): Boolean = disposed

    override fun dispose() {
        // Repeat dispose calls do nothing, so the listener is removed at most once.
        if (!disposed) {
            disposed = true
            viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }

}

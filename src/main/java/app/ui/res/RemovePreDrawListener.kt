package app.ui.res

import android.view.ViewTreeObserver

/**
 * A function which removes an OnPreDrawListener from a ViewTreeObserver.
 */
internal class RemovePreDrawListener(
    private val preDrawListener: ViewTreeObserver.OnPreDrawListener
) : (ViewTreeObserver) -> Unit {

    /**
     * Removes the listener given at construction from whichever observer is passed in.
     */
    override fun invoke(observer: ViewTreeObserver) {
        observer.removeOnPreDrawListener(preDrawListener)
    }

}

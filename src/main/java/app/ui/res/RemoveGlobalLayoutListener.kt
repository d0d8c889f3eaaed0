/*
 * Function object that detaches a stored global layout listener from a stored ViewTreeObserver,
 * choosing the removal method by platform version.
 */
package app.ui.res

import android.os.Build
import android.view.ViewTreeObserver

/**
 * An action that removes the OnGlobalLayoutListener from the ViewTreeObserver.
 */
internal class RemoveGlobalLayoutListener(
    private val observer: ViewTreeObserver,
    private val globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener,
) : (ViewTreeObserver) -> Unit {
    /**
     * The observer passed in is not used. Removal always targets the observer given at
     * construction.
     */
    override fun invoke(viewTreeObserver: ViewTreeObserver) {
        // removeOnGlobalLayoutListener exists only from API 16 on, so older versions need the
        // deprecated removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            observer.removeOnGlobalLayoutListener(globalLayoutListener)
        } else {
            @Suppress("DEPRECATION")
            observer.removeGlobalOnLayoutListener(globalLayoutListener)
        }
    }
}

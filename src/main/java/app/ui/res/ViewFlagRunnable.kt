/*
 * Runnable that sets a view's important-for-accessibility mode through ViewCompat when it runs.
 */
package app.ui.res

import android.view.View
import androidx.core.view.ViewCompat

/**
 * A runnable which calls [androidx.core.view.ViewCompat.setImportantForAccessibility]
 */
internal class ViewFlagRunnable(
    private val view: View,
    private val visibility: Int
) : Runnable {

    /**
     * Despite its name, visibility holds an important-for-accessibility mode.
     */
    override fun run() {
        ViewCompat.setImportantForAccessibility(view, visibility)
    }
}

/*
 * Forwards clicks to an optional action; a null action is skipped.
 */
package app.di.reviews

import android.view.View

class NegativeLayoutClickListener(private val action: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(view: View?) {
        action?.invoke()
    }
}

/*
 * Forwards image clicks to an optional action; null does nothing.
 */
package app.di.wrap2

import android.view.View

class ImageClickListener(private val action: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(view: View?) {
        action?.invoke()
    }


}

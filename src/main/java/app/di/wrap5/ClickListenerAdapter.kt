/*
 * Adapts an optional lambda to a click listener; a null lambda makes clicks do nothing.
 */
package app.di.wrap5

import android.view.View

class ClickListenerAdapter(private val action: (() -> Unit)?) : View.OnClickListener {

    override fun onClick(view: View) {
        this.action?.invoke()
    }
}

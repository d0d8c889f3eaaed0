/*
 * Adapts an optional lambda to a click listener; a null action makes clicks do nothing.
 */
package app.feature.costcompare

import android.view.View

class ActionClickListener(val action: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(v: View) {
        action?.invoke()
    }

}

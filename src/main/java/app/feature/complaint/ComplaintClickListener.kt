/*
 * Adapts an optional action to a click listener; with a null action, clicks do nothing.
 */
package app.feature.complaint

import android.view.View

internal class ComplaintClickListener(val action: (() -> Unit)?) : View.OnClickListener {

    override fun onClick(view: View?) {
        action?.invoke()
    }

}

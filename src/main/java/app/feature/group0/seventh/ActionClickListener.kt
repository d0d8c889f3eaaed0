/*
 * Click listener running an optional lambda; a null lambda makes clicks do nothing.
 */
package app.feature.group0.seventh

import android.view.View

internal class ActionClickListener(private val onClickAction: (() -> Unit)?) : View.OnClickListener {
    override fun onClick(view: View) {
        onClickAction?.also { it() }
    }
}

/*
 * Handles a tap on the SOTKA button: it checks only SOTKA in the holder, then runs the optional
 * callback.
 */
package app.di.filters.costarea

import android.view.View

internal class SotkaButtonClickListener(
    private val holder: CostAreaViewHolder,
    private val callback: (() -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.selectSotka()
        callback?.invoke()
    }
}

/*
 * Handles a tap on the All button: it checks only All in the holder, then runs the optional
 * callback if one was given.
 */
package app.di.filters.costarea

import android.view.View

internal class AllButtonClickListener(
    private val holder: CostAreaViewHolder,
    private val callback: (() -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.selectAll()
        callback?.invoke()
    }
}

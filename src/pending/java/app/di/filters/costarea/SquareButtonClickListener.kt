/*
 * Handles a tap on the square-meter button: it checks only that button in the holder, then runs
 * the optional callback.
 */
package app.di.filters.costarea

import android.view.View

internal class SquareButtonClickListener(
    private val holder: CostAreaViewHolder,
    private val callback: (() -> Unit)?
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.selectSquareMeter()
        callback?.invoke()
    }
}

/*
 * A LinearLayoutManager, vertical unless told otherwise, whose child layout pass catches any
 * Exception thrown by the superclass.
 */
package ru.talvotro.design.widgets

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SafeLinearLayoutManager(
    context: Context,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * After a caught Exception the pass simply returns, leaving the children however far the
     * superclass got.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            // Layout failures are deliberately swallowed
        }
    }

}

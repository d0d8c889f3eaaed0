/*
 * Adds spacing around grid cells based on each view's adapter position; the horizontal offsets
 * depend on the cell's column, which is the position modulo spanCount.
 */
package ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(private val spanCount: Int, private val left: Int = 0, private val right: Int = 0, private val top: Int = 0, private val bottom: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        // Spread the horizontal spacing across the columns; only the first row gets the top offset
        outRect.left = left - column * left / spanCount
        outRect.right = (column + 1) * right / spanCount
        if (position < spanCount) {
            outRect.top = top
        }
        outRect.bottom = bottom
    }
}

/*
 * Gives every item in a linear list fixed left, right and bottom spacing, and gives top spacing to
 * the first item only.
 */
package ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LinearSpacingDecoration(private val left: Int = 0, private val right: Int = 0, private val top: Int = 0, private val bottom: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With top 16 and bottom 8, the first item starts 16 from the top and consecutive items
        // sit 8 apart.
        if (position == 0) {
            outRect.top = top
        }
        outRect.left = left
        outRect.right = right
        outRect.bottom = bottom
    }
}

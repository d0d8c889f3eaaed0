/*
 * Draws a divider between neighbouring rows whose holders are both SearchCardView, and adds
 * padding around each item. RecyclerView asks getItemOffsets for each item's spacing, then calls
 * onDraw. onDraw places each divider verticalPadding below the upper row, so the two methods must
 * keep using the same padding value.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.main.design.R
import app.search.card.SearchCardView

class ListDividerDecoration @JvmOverloads constructor(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val verticalPadding: Int = context.resources.getDimensionPixelSize(R.dimen.default_list_padding)
    /**
     * This reads the same dimension as verticalPadding, so vertical and horizontal spacing are
     * always equal.
     */
    private val horizontalPadding: Int = context.resources.getDimensionPixelSize(R.dimen.default_list_padding)
    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.divider_1dp)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return

        val dividerLeft = horizontalPadding
        val dividerRight = parent.width - horizontalPadding

        // Each visible child is paired with the one after it. With zero or one child, the loop
        // does not run.
        for (index in 0 until parent.childCount - 1) {
            val view = parent.getChildAt(index)
            val nextView = parent.getChildAt(index + 1) ?: continue

            val holder = parent.getChildViewHolder(view)
            val nextHolder = parent.getChildViewHolder(nextView)
            // A pair that includes any other holder type gets no divider, even when the next pair
            // does.
            if (holder !is SearchCardView || nextHolder !is SearchCardView) {
                continue
            }

            val dividerTop = view.bottom + verticalPadding
            val dividerBottom = dividerTop + divider.intrinsicHeight
            divider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            divider.draw(canvas)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.viewLayoutPosition
        outRect.set(0, 0, 0, 0)

        // Adapter position 0 gets no top or bottom space. With padding 16, the first item gets 0
        // and 0, and every later item gets 16 and 16. That leaves 32 between two later rows.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = verticalPadding
            outRect.bottom = verticalPadding
        }
        outRect.left = verticalPadding
        outRect.right = verticalPadding
    }
}

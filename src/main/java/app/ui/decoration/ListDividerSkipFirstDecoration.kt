/*
 * Draws dividers between neighbouring SearchCardView rows, the same way as ListDividerDecoration.
 * The spacing differs: every item, the first included, gets the same top padding and no bottom
 * padding. getItemOffsets reserves verticalPadding above each item, so two rows are one padding
 * apart. onDraw then positions each divider from the upper row's bottom edge.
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

class ListDividerSkipFirstDecoration @JvmOverloads constructor(
    context: Context
) : RecyclerView.ItemDecoration() {

    private val verticalPadding: Int = context.resources.getDimensionPixelSize(R.dimen.default_list_padding)
    private val horizontalPadding: Int = context.resources.getDimensionPixelSize(R.dimen.default_list_padding)
    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.divider_1dp)

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return

        val dividerLeft = horizontalPadding
        val dividerRight = parent.width - horizontalPadding

        // This walks on-screen neighbours pairwise. The last child has no successor and never gets
        // a divider below it.
        for (index in 0 until parent.childCount - 1) {
            val view = parent.getChildAt(index)
            val nextView = parent.getChildAt(index + 1) ?: continue

            val holder = parent.getChildViewHolder(view)
            val nextHolder = parent.getChildViewHolder(nextView)
            // A divider is drawn only when both rows of the pair are SearchCardView holders.
            if (holder !is SearchCardView || nextHolder !is SearchCardView) {
                continue
            }

            // Index is the on-screen child index, not the adapter position. The divider goes below
            // the child: a bottom of 200 with 16 padding gives 216.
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

        // Unlike ListDividerDecoration, this does not check the adapter position. With padding 16,
        // every item gets 16 above it and 0 below it.
        outRect.top = verticalPadding
        outRect.bottom = 0
        outRect.left = verticalPadding
        outRect.right = verticalPadding
    }
}

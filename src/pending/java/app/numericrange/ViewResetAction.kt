/*
 * Detaches both text listeners and clears itself from the holder; the view must be a
 * NumericRangeViewHolder.
 */
package app.numericrange

class ViewResetAction(private val view: NumericRangeItemView) : () -> Unit {

    override fun invoke() = with(view as NumericRangeViewHolder) {
        setLeftTextChangeListener(null)
        setRightTextChangeListener(null)
        recycleCallback = null
    }

}

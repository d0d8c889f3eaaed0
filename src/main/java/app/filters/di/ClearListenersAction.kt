/*
 * Callback that detaches the view holder's from and to input listeners and clears its click
 * listener; it throws ClassCastException unless the view is a NumericRangeViewHolder.
 */
package app.filters.di

internal class ClearListenersAction(
    private val view: NumericRangeView
) : () -> Unit {

    override fun invoke() {
        (view as NumericRangeViewHolder).setFromInputListener(null)
        (view as NumericRangeViewHolder).setToInputListener(null)
        (view as NumericRangeViewHolder).clickListener = null
    }

}

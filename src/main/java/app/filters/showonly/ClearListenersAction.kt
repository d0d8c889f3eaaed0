/*
 * Cleanup action that swaps all three checkbox listeners for ones wrapping null, which do nothing
 * on click, and drops the holder's stored action.
 */
package app.filters.showonly

class ClearListenersAction(private val view: ShowOnlyView) : () -> Unit {

    override fun invoke() {
        (view as ShowOnlyViewHolder).setPhotosListener(null)
        (view as ShowOnlyViewHolder).setFacingListener(null)
        (view as ShowOnlyViewHolder).setNoDepositListener(null)
        (view as ShowOnlyViewHolder).setAction(null)
    }
}

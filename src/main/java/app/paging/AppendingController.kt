package app.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class AppendingController(
    private val appendingAdapter: AppendingAdapter,
    private val listener: AppendingListener,
    private val retryEnabled: Boolean,
    private val layoutResId: Int
) {

    /**
     * Must be zero or more; a negative value throws IllegalArgumentException and keeps the
     * previous value.
     */
    var loadingRange = 0
        set(value) {
            if (value < 0) throw IllegalArgumentException("Loading range cannot be less than 0")
            else field = value
        }

    /**
     * 1 means loading and 0 means idle; any other value makes isFooterPosition always false.
     */
    var loadingState: Int = 1

    private var footerView: View? = null

    // Inflates a new footer if there is none yet or the cached one is already attached to a parent.
    fun createView(parent: ViewGroup): View {
        footerView?.also {
            if (it.parent != null) {
                footerView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            }
        } ?: let {
            footerView = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        }
        return footerView!!
    }

    fun isFooterPosition(position: Int): Boolean {
        // No footer at all while the listener reports nothing more to load.
        if (!listener.canLoadMore()) return false
        // The footer is the last item while loading, or while idle when retry is enabled.
        val footerPosition = when {
            // With 10 items, loading puts the footer at 9 whether or not retry is enabled.
            isLoadingState(loadingState) && retryEnabled -> appendingAdapter.itemCount - 1
            isLoadingState(loadingState) -> appendingAdapter.itemCount - 1
            isIdleState(loadingState) && retryEnabled -> appendingAdapter.itemCount - 1
            isIdleState(loadingState) -> -1
            else -> -1
        }
        return position == footerPosition
    }

    private fun isLoadingState(state: Int) = state == 1
    
    private fun isIdleState(state: Int) = state == 0
}

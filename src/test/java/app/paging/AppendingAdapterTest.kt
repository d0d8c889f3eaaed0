package app.paging

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Paging of a result list: a progress row while more can come, and the next page asked for near the end. */
@RunWith(RobolectricTestRunner::class)
class AppendingAdapterTest {

    private class Rows(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = count
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    private class Pages(var loaded: Int, val total: Int) : AppendingListener {
        var requests = 0
        override fun canLoadMore() = loaded < total
        override fun loadNextPage() {
            requests++
        }
    }

    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    private fun bind(adapter: AppendingAdapter, position: Int) =
        adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)), position)

    @Test
    fun aProgressRowFollowsTheRowsAndBindingNearTheEndAsksForTheNextPage() {
        val rows = Rows(50)
        val pages = Pages(50, 120)
        val adapter = AppendingAdapter(rows, pages).apply { paginator.loadingRange = 10 }

        assertEquals(51, adapter.itemCount)
        assertEquals(Int.MIN_VALUE, adapter.getItemViewType(50))
        bind(adapter, 20)
        assertEquals(0, pages.requests)
        bind(adapter, 39)
        assertEquals(1, pages.requests)
    }

    @Test
    fun onceAllIsLoadedThereIsNoProgressRowAndNoRequest() {
        val pages = Pages(36, 36)
        val adapter = AppendingAdapter(Rows(36), pages)

        assertEquals(36, adapter.itemCount)
        bind(adapter, 35)
        assertEquals(0, pages.requests)
    }
}

package app.savedsearch.result.handlers

import app.search.card.SearchAdvertItem
import app.savedsearch.main.toArrayList
import n1.h.m.u

class BottomSheetTitleUpdater(private val owner: SearchStateObserver, private val state: SearchResultsViewModel.ListUpdate) : () -> Unit {
    override fun invoke() {
        owner.activity.recyclerView.recycledViewPool.b()
        // The cast holds only because SearchStateObserver creates this callback for ListReplaced
        // values.
        owner.activity.adapterPresenterBottomSheet.a((state as SearchResultsViewModel.ListUpdate.ListReplaced).dataSource)
        owner.activity.adapterBottomSheet.a.b()
        u.c.k(owner.activity.bottomSheet.getRecyclerViewBottomSheet())
        // The title becomes an empty string when the list is null or the picked item is not a
        // SearchAdvertItem.
        val title = state.dataSource.toArrayList()?.let { s1.p.j.a(it) }
            ?.let { it as? SearchAdvertItem }?.address ?: ""
        owner.activity.bottomSheet.setTitle(title)
    }
}

/*
 * Connects saved search rows to the list adapter framework: it supplies the row layout with a
 * holder factory, hands binding to the injected presenter, and claims only SavedSearchItem
 * entries.
 */
package app.feature.factory

import android.view.View
import android.view.ViewGroup
import app.feature.savedsearch.R
import javax.inject.Inject

class SavedSearchItemDelegate @Inject constructor(
    private val presenter: SavedSearchPresenter
) : p1.c.c.c.b<SavedSearchView, SavedSearchItem> {

    val layoutId = R.layout.saved_search_item
    /**
     * Each inflated row view is wrapped in a new SavedSearchViewHolder; the parent ViewGroup is
     * ignored.
     */
    private val viewHolderInfo = p1.c.c.c.f.a<SavedSearchViewHolder>(layoutId) { _: ViewGroup, view: View ->
        SavedSearchViewHolder(view)
    }
    override fun a(): p1.c.c.c.f.a<SavedSearchViewHolder> = viewHolderInfo
    override fun b(): p1.c.c.c.c<SavedSearchView, SavedSearchItem> = presenter
    /**
     * Other item types return false, so the adapter leaves them for other delegates.
     */
    override fun a(item: p1.c.c.c.a): Boolean = item is SavedSearchItem
}

/*
 * Registers divider rows: only DividerItem entries are matched, inflated from the divider layout
 * through DividerViewCreator, and passed to the presenter given at construction.
 */
package app.data.store

import app.res.R
import p1.c.c.c.Blueprint
import p1.c.c.c.FilterItem
import p1.c.c.c.f.ViewHolderFactory

class DividerDelegate constructor(private val presenter: DividerPresenter) : Blueprint<DividerView, DividerItem> {
    private val layoutId = R.layout.divider

    override fun getViewHolderFactory() = ViewHolderFactory(layoutId, DividerViewCreator)

    override fun isRelevantItem(item: FilterItem) = item is DividerItem

    override fun getPresenter() = presenter
}

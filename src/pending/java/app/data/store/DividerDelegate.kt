package app.data.store

import app.res.R
import base.ui.list.item.Blueprint
import base.ui.list.item.FilterItem
import base.ui.list.item.factory.ViewHolderFactory

class DividerDelegate constructor(private val presenter: DividerPresenter) : Blueprint<DividerView, DividerItem> {
    private val layoutId = R.layout.divider

    override val viewCreator = ViewHolderFactory(layoutId, DividerViewCreator)

    override fun accepts(item: FilterItem) = item is DividerItem

    override val basePresenter get() = presenter
}

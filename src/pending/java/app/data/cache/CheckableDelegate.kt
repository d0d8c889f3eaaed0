/*
 * Registers checkable rows: SelectableItem entries are accepted, inflated from the checkable_item
 * layout through CheckableViewCreator, and bound by the injected CheckablePresenter.
 */
package app.data.cache

import javax.inject.Inject

import app.res.R
import app.selection.dialog.SelectableItem
import p1.c.c.c.Blueprint
import p1.c.c.c.FilterItem
import p1.c.c.c.f.ViewHolderFactory

class CheckableDelegate @Inject constructor(private val presenter: CheckablePresenter) :
    Blueprint<CheckableView, SelectableItem> {
    private val layoutId = R.layout.checkable_item

    override val viewCreator = ViewHolderFactory(layoutId, CheckableViewCreator)

    override fun accepts(item: FilterItem) = item is SelectableItem

    /**
     * The getter returns the constructor-injected presenter, so every access yields the same
     * instance.
     */
    override val basePresenter get() = presenter
}

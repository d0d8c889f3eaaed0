/*
 * Routes ChoiceDelegateItem entries to choice rows. It builds each ChoiceViewHolder from the
 * choice_view layout and hands binding to the given presenter.
 */
package app.choice.commercialtype

import app.choice.ChoiceItem
import app.choice.ChoicePresenter
import app.choice.ChoiceView
import app.choice.ChoiceViewHolder
import app.filters.ids.LayoutIds

class ChoiceDelegate(private val presenter: ChoicePresenter) : p1.c.c.c.b<ChoiceView, ChoiceItem> {

    private val layoutId = LayoutIds.choice_view

    private val viewHolderFactory = p1.c.c.c.f.a<ChoiceViewHolder>(layoutId) { _, view -> ChoiceViewHolder(view) }

    override fun b(): p1.c.c.c.c<ChoiceView, ChoiceItem> {
        return presenter
    }

    override fun a(): p1.c.c.c.f.a<ChoiceViewHolder> {
        return viewHolderFactory
    }

    /**
     * Matches only ChoiceDelegateItem, so a plain ChoiceItem is not claimed by this delegate.
     */
    override fun a(item: p1.c.c.c.a)= item is ChoiceDelegateItem
}

/*
 * Adapter delegate for ChoiceItem rows. It pairs layout R.layout.redesign_choice_view with a
 * factory that creates InputViewHolder, and b() returns the injected InputPresenter.
 */
package app.redesign.choice

import app.modules.filters.R
import app.input.InputItem
import app.input.InputItemView
import app.input.InputPresenter
import app.input.InputViewHolder

class ChoiceAdapterDelegate(
    val presenter: InputPresenter
) : p1.c.c.c.b<InputItemView, InputItem> {

    val layoutId: Int = R.layout.redesign_choice_view

    val viewHolderFactory: p1.c.c.c.f.a<InputViewHolder> =
        p1.c.c.c.f.a(layoutId) { _, view -> InputViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<InputViewHolder> = viewHolderFactory

    override fun b(): p1.c.c.c.c<InputItemView, InputItem> = presenter

    /**
     * Returns false for LegacyChoiceItem and DemolitionHouseItem, which have their own delegates.
     */
    override fun a(item: p1.c.c.c.a): Boolean = item is ChoiceItem
}

/*
 * Matches ChoiceAdapterDelegate, including the layout and InputViewHolder, except that a(item)
 * accepts LegacyChoiceItem. The two item kinds therefore share one layout and differ only in which
 * items each delegate claims.
 */
package app.redesign.choice.legacy

import app.modules.filters.R
import app.input.InputItem
import app.input.InputItemView
import app.input.InputPresenter
import app.input.InputViewHolder

class LegacyChoiceAdapterDelegate(
    val presenter: InputPresenter
) : p1.c.c.c.b<InputItemView, InputItem> {

    val layoutId: Int = R.layout.redesign_choice_view

    val viewHolderFactory: p1.c.c.c.f.a<InputViewHolder> =
        p1.c.c.c.f.a(layoutId) { _, view -> InputViewHolder(view) }

    override fun a(): p1.c.c.c.f.a<InputViewHolder> = viewHolderFactory

    override fun b(): p1.c.c.c.c<InputItemView, InputItem> = presenter

    /**
     * Returns false for ChoiceItem, since the two item classes are unrelated subclasses of
     * InputItem.
     */
    override fun a(item: p1.c.c.c.a): Boolean = item is LegacyChoiceItem
}

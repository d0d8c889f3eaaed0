/*
 * Holds the typed card widget for the presenter and detaches its advert listener on unbind.
 */
package app.search.card

import p1.c.c.b.BaseViewHolder
import ru.talvotro.design.search.widgets.SearchCardItemView

class SearchCardViewHolder(val view: SearchCardItemView) : BaseViewHolder(view), SearchCardView {

    override fun onUnbind() {
        view.setAdvertListener(null)
    }

}

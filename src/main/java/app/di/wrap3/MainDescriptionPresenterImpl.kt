/*
 * Writes the item's price and then its title into the holder's two text views through
 * setTextOrHide. A view that is not a MainDescriptionViewHolder fails the cast.
 */
package app.di.wrap3

import javax.inject.Inject
import app.ui.res.setTextOrHide

class MainDescriptionPresenterImpl @Inject constructor() : MainDescriptionPresenter {

    override fun a(view: MainDescriptionView, item: MainDescriptionItem, position: Int) {
        val viewHolder = view as MainDescriptionViewHolder

        setTextOrHide(viewHolder.priceView, item.price)

        setTextOrHide(viewHolder.titleView, item.title)
    }
}

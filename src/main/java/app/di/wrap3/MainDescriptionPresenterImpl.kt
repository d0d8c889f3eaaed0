package app.di.wrap3

import javax.inject.Inject
import n1.h.m.u

class MainDescriptionPresenterImpl @Inject constructor() : MainDescriptionPresenter {

    override fun a(view: MainDescriptionView, item: MainDescriptionItem, position: Int) {
        // Throws ClassCastException if the view is not a MainDescriptionViewHolder.
        val viewHolder = view as MainDescriptionViewHolder

        u.c.a(viewHolder.priceView, item.price)

        u.c.a(viewHolder.titleView, item.title)
    }
}

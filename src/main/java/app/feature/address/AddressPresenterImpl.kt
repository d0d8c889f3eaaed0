package app.feature.address

import javax.inject.Inject
import n1.h.m.u

internal class AddressPresenterImpl @Inject constructor() : AddressPresenter {

    override fun a(view: AddressView, item: AddressItem, position: Int) {
        val address = item.address
        // Throws ClassCastException if the view is not an AddressViewHolder.
        u.c.a((view as AddressViewHolder).addressView, address, false, 2)
    }

}

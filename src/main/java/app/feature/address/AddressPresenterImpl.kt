/*
 * Binds an AddressItem by passing its possibly null address to setTextOrHide, together with the
 * holder's TextView and false.
 */
package app.feature.address

import javax.inject.Inject
import app.ui.res.setTextOrHide

internal class AddressPresenterImpl @Inject constructor() : AddressPresenter {

    override fun a(view: AddressView, item: AddressItem, position: Int) {
        val address = item.address
        setTextOrHide((view as AddressViewHolder).addressView, address, false)
    }

}

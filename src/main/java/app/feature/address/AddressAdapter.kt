/*
 * Registers address rows with the p1.c.c.c.b contract. a() hands out a delegate built from
 * R.layout.address and a factory that wraps the inflated View in an AddressViewHolder. b() hands
 * out the injected presenter, and a(item) claims only AddressItem instances.
 */
package app.feature.address

import android.view.View
import android.view.ViewGroup
import app.R
import javax.inject.Inject

class AddressAdapter @Inject internal constructor(private val presenter: AddressPresenter) :
        p1.c.c.c.b<AddressView, AddressItem> {

    val layoutId: Int = R.layout.address

    private val adapterDelegate = p1.c.c.c.f.a<AddressViewHolder>(
            layoutId,
            AddressViewFactory
    )

    override fun a(): p1.c.c.c.f.a<AddressViewHolder> = adapterDelegate

    override fun b(): p1.c.c.c.c<AddressView, AddressItem> = presenter

    override fun a(item: p1.c.c.c.a) = item is AddressItem

}

private object AddressViewFactory : (ViewGroup, View) -> AddressViewHolder {

    override fun invoke(viewGroup: ViewGroup, view: View) = AddressViewHolder(view)

}

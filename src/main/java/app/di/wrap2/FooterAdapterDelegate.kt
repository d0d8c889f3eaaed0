/*
 * Ties the footer row to the local_reviews_footer layout and the injected FooterPresenter. a(item)
 * returns true only for FooterItem instances. Every view passed to the single shared
 * FooterHolderFactory becomes a FooterViewHolder, the type FooterPresenterImpl casts to. b()
 * returns the presenter unchanged.
 */
package app.di.wrap2

import android.view.View
import android.view.ViewGroup
import di.resources.LayoutIds
import javax.inject.Inject

class FooterAdapterDelegate @Inject constructor(
    private val presenter: FooterPresenter
) : p1.c.c.c.b<FooterView, FooterItem> {

    private val layoutId = LayoutIds.local_reviews_footer
    private val adapterDelegate = p1.c.c.c.f.a(layoutId, FooterHolderFactory.INSTANCE)

    override fun a() = adapterDelegate
    override fun b() = presenter
    override fun a(item: p1.c.c.c.a) = item is FooterItem

    private class FooterHolderFactory : (ViewGroup, View) -> FooterViewHolder {

        override fun invoke(group: ViewGroup, view: View) = FooterViewHolder(view)

        companion object {
            val INSTANCE = FooterHolderFactory()
        }
    }
}

/*
 * Registers advert placeholder rows with the same contract. a() returns a delegate built once from
 * R.layout.advert_placeholder and a factory that produces AdvertPlaceholderViewHolder. b() returns
 * the injected presenter, and a(item) accepts only AdvertPlaceholderItem.
 */
package app.feature.advert

import android.view.View
import android.view.ViewGroup
import app.R
import javax.inject.Inject

class AdvertPlaceholderAdapter @Inject constructor(
        private val presenter: AdvertPlaceholderPresenter
) : p1.c.c.c.b<AdvertPlaceholderView, AdvertPlaceholderItem> {

    val layoutId: Int = R.layout.advert_placeholder

    private val adapterDelegate = p1.c.c.c.f.a<AdvertPlaceholderViewHolder>(
            layoutId,
            AdvertPlaceholderViewFactory
    )

    override fun a(): p1.c.c.c.f.a<AdvertPlaceholderViewHolder> = adapterDelegate

    override fun b(): p1.c.c.c.c<AdvertPlaceholderView, AdvertPlaceholderItem> = presenter

    override fun a(item: p1.c.c.c.a) = item is AdvertPlaceholderItem

}

/**
 * Ignores the parent ViewGroup and wraps only the given View.
 */
private object AdvertPlaceholderViewFactory : (ViewGroup, View) -> AdvertPlaceholderViewHolder {

    override fun invoke(viewGroup: ViewGroup, view: View) = AdvertPlaceholderViewHolder(view)

}

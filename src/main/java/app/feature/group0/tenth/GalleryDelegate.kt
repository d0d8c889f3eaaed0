/*
 * Ties the gallery layout, a factory that builds GalleryViewHolder from an inflated view, and the
 * injected presenter together for GalleryItem entries.
 */
package app.feature.group0.tenth

import android.view.View
import android.view.ViewGroup
import di.resources.LayoutIds
import javax.inject.Inject

internal class GalleryDelegate @Inject constructor(
        presenter: GalleryPresenter
) : p1.c.c.c.b<GalleryItemView, GalleryItem> {

    private val presenter: GalleryPresenter = presenter

    private val layoutId: Int = LayoutIds.gallery

    private val viewHolderDelegate: p1.c.c.c.f.a<GalleryViewHolder> =
            p1.c.c.c.f.a(layoutId, { _: ViewGroup, view: View -> GalleryViewHolder(view) })

    override fun a() = viewHolderDelegate

    override fun b() = presenter

    /**
     * Accepts only GalleryItem, which matches the presenter's typed bind.
     */
    override fun a(item: p1.c.c.c.a) = item is GalleryItem

}

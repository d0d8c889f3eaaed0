/*
 * Holds a row's GalleryView, looked up by id, and exposes it through getGalleryView for the
 * presenter and the click action.
 */
package app.feature.group0.tenth

import android.view.View
import app.savedsearch.main.findView
import di.resources.ViewIds
import p1.c.c.b.b
import ru.talvotro.design.widgets.gallery_view.GalleryView

internal class GalleryViewHolder(view: View) : b(view), GalleryItemView {

    private val galleryView = view.findView<GalleryView>(ViewIds.galleryView)

    fun getGalleryView() = galleryView.value
}

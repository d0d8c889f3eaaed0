/*
 * Turns a gallery click into a ViewKey of the position and the gallery view, and hands it to the
 * presenter's injected galleryFragmentClick.
 */
package app.feature.group0.tenth

import app.keys.ViewKey
import java.lang.ref.WeakReference

internal class GalleryItemClickAction(
        private val presenter: GalleryPresenterImpl,
        item: GalleryItem,
        private val view: GalleryItemView
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // Throws ClassCastException unless the view is a GalleryViewHolder.
        val galleryView = (view as GalleryViewHolder).getGalleryView()
        presenter.galleryFragmentClick.a(ViewKey(position, WeakReference(galleryView)))
    }

}

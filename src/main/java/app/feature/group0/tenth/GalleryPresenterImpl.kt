/*
 * Binds a GalleryItem by showing its images at the initial position, then installs a click chain
 * that reports taps through galleryFragmentClick.
 */
package app.feature.group0.tenth

import app.keys.ViewKey
import javax.inject.Inject
import javax.inject.Named

internal class GalleryPresenterImpl @Inject constructor() : GalleryPresenter {

    @Inject
    @field:Named("gallery_fragment_click")
    lateinit var galleryFragmentClick: p1.c.a.a0.v0.a<ViewKey>

    override fun a(view: GalleryItemView, item: GalleryItem, position: Int) {
        // The images list is copied, so the gallery view gets its own ArrayList.
        with(item) {
            (view as GalleryViewHolder).getGalleryView().showImages(ArrayList(images), initialPosition)
            view.getGalleryView().setClickListener(GalleryClickCallbackWrapper(GalleryItemClickAction(this@GalleryPresenterImpl, this@with, view)))
        }

    }

}

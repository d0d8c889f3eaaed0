/*
 * Sets the toolbar to the position plus one over the image count, so 0 of 5 reads as 1 and 5. It
 * then stores the raw position.
 */
package app.gallery.favorite

import di.resources.StringIds
import ru.talvotro.advert.gallery.GalleryActivity

internal class GalleryPositionListener(private val gallery: GalleryActivity) : (Int) -> Unit {

    override fun invoke(position: Int) {
        gallery.toolbarTitle.text = gallery.getString(StringIds.position_num, position + 1, gallery.images.size)
        gallery.position = position
    }
}

/*
 * Lets a page fragment receive the GalleryAdapter that owns it.
 */
package app.gallery

interface GalleryAdapterListener {
    fun setAdapter(adapter: GalleryAdapter)
}

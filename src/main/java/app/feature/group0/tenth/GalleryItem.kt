/*
 * Carries the gallery's image strings and the position to open first, keyed by id.
 */
package app.feature.group0.tenth

internal class GalleryItem(
        override val id: Long,

        val images: ArrayList<String>,
        val initialPosition: Int
) : p1.c.c.c.a

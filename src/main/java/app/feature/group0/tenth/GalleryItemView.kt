/*
 * Marker view type for gallery rows; the presenter and click action expect a GalleryViewHolder
 * behind it.
 */
package app.feature.group0.tenth

import p1.c.c.c.d

internal interface GalleryItemView : d

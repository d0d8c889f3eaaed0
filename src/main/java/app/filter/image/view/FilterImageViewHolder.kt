/*
 * Keeps the ImageView found by ViewIds.image in the row's view, and its constructor is internal to
 * the module.
 */
package app.filter.image.view

import android.view.View
import android.widget.ImageView
import app.filters.ids.ViewIds

class FilterImageViewHolder internal constructor(
        view: View
) : p1.c.c.b.b(view), FilterImageView {
    @JvmField
    val imageView: ImageView = view.findViewById(ViewIds.image)
}

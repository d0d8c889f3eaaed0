/*
 * Shows a fixed home-page icon in the image row, whatever the item and position. It builds an
 * ImageRequest whose source is a resource drawable, then dispatches on the source type, so with
 * this request the resource branch runs on each bind.
 */
package app.filter.image.view

import app.image.ImageRequest
import app.image.target.ImageLoadAction
import app.image.target.ImageViewTarget
import app.res.DrawableRes
import app.ui.res.runWhenLaidOut

class FilterImagePresenterImpl : FilterImagePresenter {
    override fun a(view: FilterImageView, item: FilterImageItem, position: Int) {
        val holder = view as FilterImageViewHolder

        val target = ImageViewTarget(holder.imageView)

        // Only the source argument is read below; the rest are null, false or zero.
        val request = ImageRequest(
                ImageRequest.Source.ResourceDrawableSource(DrawableRes.icon_home_page), null, false, 0, null, null, null, false, false, null, null
        )

        // Resources and drawables are set at once, other sources load before the next draw
        when (val source = request.source) {
            is ImageRequest.Source.ResourceDrawableSource -> {
                target.imageView.setImageResource(source.drawable)
            }
            is ImageRequest.Source.DrawableSource -> {
                target.imageView.setImageDrawable(source.drawable)
            }
            else -> {
                // Hands the target and request to ImageLoadAction once the image view is laid out.
                runWhenLaidOut(target.imageView, ImageLoadAction(target, request))
            }
        }
    }
}

package app.image.target

import android.widget.ImageView
import app.image.ImageLoader
import app.image.ImageRequest

/**
 * The image loader that puts a request's picture into one ImageView: resources and drawables at
 * once, a URI through the view's own decoder, then the request's completion callback if it has one.
 */
class ImageViewTarget(val imageView: ImageView) : ImageLoader {

    fun setImage(request: ImageRequest) {
        when (val source = request.source) {
            is ImageRequest.Source.UriSource -> imageView.setImageURI(source.uri)
            is ImageRequest.Source.ResourceDrawableSource -> imageView.setImageResource(source.drawable)
            is ImageRequest.Source.DrawableSource -> imageView.setImageDrawable(source.drawable)
        }
    }

    fun setImageWithCallback(request: ImageRequest) {
        setImage(request)
        request.getOnComplete()?.invoke()
    }
}

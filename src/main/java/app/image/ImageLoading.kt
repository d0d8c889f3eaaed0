package app.image

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

// Its callers pass Kotlin's default-argument bit mask last: bit 2 leaves placeholder at its default,
// none.

fun loadImage(imageView: ImageView, uri: Uri, placeholder: Int, mask: Int) = loadImage(imageView, uri, placeholder, null, mask)

/** Loads the image into the view, showing the placeholder resource meanwhile; onLoaded runs once it is shown. */
fun loadImage(imageView: ImageView, uri: Uri, placeholder: Int, onLoaded: (() -> Unit)?, mask: Int) {
    val request = Glide.with(imageView.context).load(uri)
    if (mask and 2 == 0 && placeholder != 0) {
        request.placeholder(placeholder)
    }
    request.listener(object : RequestListener<Uri, GlideDrawable> {
        override fun onException(e: Exception?, model: Uri?, target: Target<GlideDrawable>?, isFirstResource: Boolean) =
            false

        override fun onResourceReady(resource: GlideDrawable?, model: Uri?, target: Target<GlideDrawable>?,
                                     isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
            onLoaded?.invoke()
            return false
        }
    }).into(imageView)
}

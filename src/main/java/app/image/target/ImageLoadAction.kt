/*
 * Runs as a no-argument function and forwards the request to the target, using the callback
 * variant whenever onComplete is set.
 */
package app.image.target

import app.image.ImageRequest

class ImageLoadAction(
    private val loader: ImageViewTarget,
    private val request: ImageRequest
) : () -> Unit {

    override fun invoke() {
        when (request.getOnComplete()) {
            null -> loader.setImage(request)
            else -> loader.setImageWithCallback(request)
        }
    }
}

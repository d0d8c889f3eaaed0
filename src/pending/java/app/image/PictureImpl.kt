package app.image

import android.net.Uri
import android.view.View
import app.model.image.ImageReference
import app.ui.res.ImageFormat
import app.ui.res.ImageUrlBuilder
import app.ui.res.ScaleMode

/**
 * Реализация [Picture].
 *
 * @param image Картинка.
 * @param fitWidth True, если картинку нужно отрезать по ширине без масштабирования. Иначе, картинка будет масштабирована
 * 	по наименьшей стороне, возможно обрезана.
 * @param minScale Минимальный коэффициент масштабирования по умолчанию.
 * @param maxScale Максимальный коэффициент масштабирования по умолчанию.
 */
internal data class PictureImpl(
    val image: ImageReference?,
    val fitWidth: Boolean,
    val minScale: Float,
    val maxScale: Float
) : Picture {

    /**
     * Never returns null: when the builder yields no URI, Uri.EMPTY is returned. fitWidth selects
     * the FIT_WIDTH format; otherwise the image is scaled by its minimum side.
     */
    fun resolveUri(view: View): Uri {
        val urlMaker = ImageUrlBuilder(
            image?.url,
            view.width,
            view.height,
            minScale,
            maxScale,
            2
        )
        val uri: Uri? = if (fitWidth) {
            urlMaker.build(ImageFormat.FIT_WIDTH)
        } else {
            urlMaker.build(ScaleMode.MIN_SIDE)
        }
        return uri ?: Uri.EMPTY
    }
}

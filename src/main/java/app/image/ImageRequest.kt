/*
 * Collects image options in a builder and turns them into a request that is applied to a target's
 * image view. load() needs both a loader and a source, then casts the loader to ImageViewTarget.
 * Resource and drawable sources are set on the view right away, while any other source goes to
 * runWhenLaidOut wrapped in an ImageLoadAction. The builder has setters only for the URI and the
 * placeholder resource, so every other field keeps its default: false, 0 or null. Equality and
 * hashing cover every field except onComplete.
 */
package app.image

import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.annotation.DrawableRes
import app.image.target.ImageLoadAction
import app.image.target.ImageViewTarget
import app.ui.res.runWhenLaidOut

/**
 * Параметры загрузки и установки изображения.
 */
class ImageRequest internal constructor(

    internal val source: Source,

    internal var placeholderRes: Int?,

    internal var crossFade: Boolean,

    internal var priority: Int,

    internal val placeholder: Drawable?,

    internal val errorRes: Int?,

    internal val fallback: ImageRequest?,

    internal val memoryCache: Boolean,

    internal val diskCache: Boolean,

    internal val aspectRatio: Float?,

    private var onComplete: (() -> Unit)?

) {

    /**
     * ImageLoadAction checks whether this is null to choose between setImage and
     * setImageWithCallback.
     */
    fun getOnComplete(): (() -> Unit)? = onComplete

    class Builder(private val loader: ImageLoader?) {

        /**
         * Stays null until setUri is called, and load() throws if it is still null.
         */
        private var source: Source? = null

        private var priority: Int = 0

        /**
         * Passed to the built request as its fallback.
         */
        private var request: ImageRequest? = null

        private var crossFade: Boolean = false

        private var placeholderRes: Int? = null

        private var placeholder: Drawable? = null

        private var memoryCache: Boolean = false

        internal var diskCache: Boolean = false

        private var errorRes: Int? = null

        private var aspectRatio: Float? = null

        private var onComplete: (() -> Unit)? = null

        fun setUri(uri: Uri): Builder {
            this.source = Source.UriSource(uri)
            return this
        }

        fun setPlaceholderRes(@DrawableRes placeHolderResId: Int): Builder {
            this.placeholderRes = placeHolderResId
            return this
        }

        fun load() {
            // A null loader fails with IllegalAccessException before the source is checked, so
            // that message wins when both are missing.
            val imageLoader = (loader ?: throw IllegalAccessException("Image loader required to load image"))
            val imageSource = source
            if (imageSource == null) {
                throw IllegalAccessException("Image source required to build image request")
            } else {
                val imageRequest =
                    ImageRequest(
                        imageSource,
                        placeholderRes,
                        crossFade,
                        priority,
                        placeholder,
                        errorRes,
                        request,
                        memoryCache,
                        diskCache,
                        aspectRatio,
                        onComplete
                    )
                // If the loader is not an ImageViewTarget, this cast throws ClassCastException
                // after the request has already been built.
                val target = imageLoader as ImageViewTarget
                // Resource and drawable sources are set synchronously. Any other source, such as a
                // URI, is deferred through runWhenLaidOut, and the action decides the set method
                // when it runs.
                when (val requestSource = imageRequest.source) {
                    is Source.ResourceDrawableSource -> {
                        target.imageView.setImageResource(requestSource.drawable)
                    }
                    is Source.DrawableSource -> {
                        target.imageView.setImageDrawable(requestSource.drawable)
                    }
                    else -> {
                        runWhenLaidOut(target.imageView, ImageLoadAction(target, imageRequest))
                    }
                }
            }
        }
    }


    sealed class Source {

        /**
         * As a data class, two instances are equal when their URIs are equal.
         */
        data class UriSource(val uri: Uri) :
            Source()

        data class ResourceDrawableSource(@DrawableRes val drawable: Int) :
            Source()

        /**
         * Equality and hash depend only on the drawable. Two instances with null drawables are
         * equal and both hash to 0.
         */
        class DrawableSource protected constructor() : Source() {

            var drawable: Drawable? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                return other is DrawableSource && drawable == other.drawable
            }

            override fun hashCode(): Int = drawable?.hashCode() ?: 0

            override fun toString(): String = "DrawableSource(drawable=$drawable)"
        }
    }

    /**
     * Compares every constructor field except onComplete, so two requests that differ only in
     * callback are equal. The fallback is compared recursively through this same method.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ImageRequest
        if (source != other.source) return false
        if (placeholderRes != other.placeholderRes) return false
        if (crossFade != other.crossFade) return false
        if (priority != other.priority) return false
        if (placeholder != other.placeholder) return false
        if (errorRes != other.errorRes) return false
        if (fallback != other.fallback) return false
        if (memoryCache != other.memoryCache) return false
        if (diskCache != other.diskCache) return false
        if (aspectRatio != other.aspectRatio) return false

        return true
    }

    /**
     * Combines the same fields as equals in a fixed order with factor 31, so equal requests get
     * equal hashes. Because onComplete is left out of both, they stay consistent.
     */
    override fun hashCode(): Int {
        var result = source.hashCode()
        // A null placeholderRes adds 0, exactly like resource id 0, so both hash the same even
        // though equals tells them apart.
        result = 31 * result + (placeholderRes ?: 0)
        result = 31 * result + crossFade.hashCode()
        result = 31 * result + priority
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        // an always-empty slot still takes part in the hash
        result = 31 * result
        result = 31 * result + (errorRes ?: 0)
        result = 31 * result + (fallback?.hashCode() ?: 0)
        result = 31 * result + memoryCache.hashCode()
        result = 31 * result + diskCache.hashCode()
        result = 31 * result + (aspectRatio?.hashCode() ?: 0)
        return result
    }
}

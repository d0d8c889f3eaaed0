/*
 * Forwards each clicked gallery position unchanged to the wrapped callback function.
 */
package app.feature.group0.tenth

internal class GalleryClickCallbackWrapper(private val callback: (Int) -> Unit) : (Int) -> Unit {
    override fun invoke(position: Int) {
        callback(position)
    }
}

/*
 * Renders a map marker bitmap once, at construction. The pin drawable is drawn at its intrinsic
 * size, and when both text and font size are given, the text is drawn centred over it in white.
 * The map later reads the result through getId and getImage. Text paints are shared across all
 * instances through a cache keyed by font size.
 */
package app.map.marker

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.SparseArray
import androidx.core.content.ContextCompat
import app.ui.resources2.ResourceIds
import com.yandex.runtime.device.internal.DeviceInfo
import com.yandex.runtime.image.ImageProvider
import java.lang.ref.WeakReference

class MarkerIconProvider @JvmOverloads constructor(contextReference: WeakReference<Context>,
                                                   private val pinId: Int,
                                                   private val text : String? = null,
                                                   private val fontSize : Int? = null) : ImageProvider() {

    companion object {
        /**
         * Shared by every instance; access goes through getPaint, which locks on this array.
         */
        private val paintCache = SparseArray<Paint>()

        fun getPaint(size: Int): Paint =
            synchronized(paintCache) {
                var paint = paintCache.get(size)
                if (paint == null) {
                    paint = Paint()
                    // The font size is given in points and scaled to pixels for the device.
                    paint.textSize = size * 1.0f * DeviceInfo.pixelsPerPoint()
                    paint.textAlign = Paint.Align.LEFT
                    paint.style = Paint.Style.FILL
                    paint.isAntiAlias = true
                    paintCache.put(size, paint)
                }
                paint
            }
    }

    private val imageId : String
    private var image : Bitmap? = null

    init {
        // fontSize is part of the id; a null text or fontSize becomes the string "null".
        imageId = "$pinId/$fontSize/$text"
        // If the context has been collected or the drawable cannot be loaded, image stays null,
        // while the id above is still set.
        contextReference.get()?.let { context ->
            ContextCompat.getDrawable(context, pinId)?.let { drawable ->
                image = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight,
                    Bitmap.Config.ARGB_8888)
                val canvas = Canvas(image!!)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                text?.let {
                    fontSize?.let { size ->
                        val paint = getPaint(size)
                        val width = paint.measureText(text)
                        paint.color = contextReference.get()?.let { 
                            ContextCompat.getColor(it, ResourceIds.white)
                        } ?: Color.WHITE
                        // x centres the measured text, and y places the baseline half the font
                        // size below the middle. A 48x48 pin with text 20 pixels wide at size 12
                        // draws at (14, 30).
                        canvas.drawText(
                            text,
                            (drawable.intrinsicWidth - width) / 2,
                            (drawable.intrinsicHeight + size) / 2f,
                            paint)
                    }
                }
            }
        }
    }

    override fun getId(): String {
        return imageId
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun getImage(): Bitmap? {
        return image
    }

}

/*
 * Renders a drawable resource into an ARGB bitmap once, at construction, and optionally draws
 * white text over its centre. The bitmap goes to the map runtime through ImageProvider. getId
 * returns a key built from the pin id, font size and text, so providers with the same three values
 * share an id. If the context is gone or the drawable can't be loaded, getImage returns null.
 */
package app.map.provider

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.SparseArray
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.yandex.runtime.device.internal.DeviceInfo
import com.yandex.runtime.image.ImageProvider
import java.lang.ref.WeakReference

class PinImageProvider(contextReference: WeakReference<Context>,
                       @DrawableRes private val pinId: Int,
                       private val text: String? = null,
                       private val fontSize: Int? = null) : ImageProvider() {

    /**
     * fontSize is part of the id, and a null text or fontSize appears as the literal "null".
     */
    private val key: String = "$pinId/$fontSize/$text"
    private var bitmap: Bitmap? = null

    override fun getId(): String {
        return key
    }

    @SuppressLint("ObsoleteSdkInt")
    override fun getImage(): Bitmap? {
        return bitmap
    }

    /**
     * This block must stay below the bitmap declaration. Initializers run in source order, so a
     * later "= null" would wipe out the drawn bitmap.
     */
    init {
        contextReference.get()?.let { context ->
            ContextCompat.getDrawable(context, pinId)?.let { drawable ->
                val image = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                bitmap = image
                val canvas = Canvas(image)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                // Text is drawn only when both text and fontSize are set.
                if (fontSize != null && text != null) {
                    val paint = obtainPaint(fontSize)
                    val textLen = paint.measureText(text)
                    paint.color = Color.WHITE
                    // Centres the text horizontally and puts the baseline halfway between fontSize
                    // and the height. For width 100, text 40 wide, fontSize 20 and height 100,
                    // that gives x 30 and baseline 60.
                    canvas.drawText(text, (drawable.intrinsicWidth - textLen) / 2,
                            (fontSize + drawable.intrinsicHeight) / 2f, paint)
                }
            }
        }
    }

    companion object {

        private val paintCache = SparseArray<Paint>()

        /**
         * Keeps one Paint per font size, shared across all instances. The lock covers the
         * check-then-put, and the colour set by each caller applies to every user of that Paint.
         */
        fun obtainPaint(size: Int): Paint {
            synchronized(paintCache) {
                var paint: Paint? = paintCache.get(size)
                if (paint == null) {
                    paint = Paint()
                    // Size is scaled by the device's pixels per point.
                    paint.textSize = size * 1f * DeviceInfo.pixelsPerPoint()
                    paint.textAlign = Paint.Align.LEFT
                    paint.style = Paint.Style.FILL
                    paint.isAntiAlias = true
                    paintCache.put(size, paint)
                }
                return paint
            }
        }
    }
}

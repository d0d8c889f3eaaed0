/*
 * Holds an image view's matrix and the drawable's scaled size, and maps requested matrix values
 * through the subclass's computeValue. Setting imageView copies its matrix reference and refreshes
 * drawableWidth and drawableHeight. It must be set first, because getScale, getMatrixValues and
 * updateDrawableSize dereference the view or the matrix with !!. Setting it to null keeps the
 * previous matrix. matrixValues is reused as scratch by every matrix read.
 */
package app.image.matrix

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Helps to correct bounds for matrix with different image view dimensions.
 */
internal abstract class ImageMatrixCorrector {
    var imageView: ImageView? = null
        set(value)  {
            field = value
            if (value != null) {
                imageMatrix = value.imageMatrix
                updateDrawableSize()
            }
        }
    open var imageMatrix: Matrix? = null
    var drawableWidth = 0.0f
    var drawableHeight = 0.0f

    @JvmField
    val matrixValues = FloatArray(9)


    abstract fun computeValue(it: Int, scale: Float): Float

    abstract fun refresh()

    /**
     * change translate value to value.add(translate) and corrected
     *
     * @param translateType Matrix.MTRANS_X, Matrix.MTRANS_Y or (Matrix.MSCALE_X, Matrix.MSCALE_Y for z)
     * @param translate     value to add, or factor to multiply by for a scale
     * @return corrected value
     */
    fun translateValue(translateType: Int, translate: Float): Float {
        // A translation is corrected as an absolute position and returned as a delta: origin 10
        // and translate 5 give computeValue(15); if that returns 12, the result is 2. A scale is
        // returned as a ratio instead: origin 2 and factor 1.5 give computeValue(3); if that
        // returns 2.5, the result is 1.25.
        val origin = getMatrixValues()!!.get(translateType)!!
        val value: Float
        when (translateType) {
            Matrix.MTRANS_X -> value = computeValue(Matrix.MTRANS_X, translate + origin) - origin
            Matrix.MTRANS_Y -> value = computeValue(Matrix.MTRANS_Y, translate + origin) - origin
            Matrix.MSCALE_X -> value = computeValue(Matrix.MSCALE_X, translate * origin) / origin
            Matrix.MSCALE_Y -> value = computeValue(Matrix.MSCALE_Y, translate * origin) / origin
            else -> throw IllegalArgumentException("Vector not supported")
        }

        return value
    }

    /**
     * Fits the drawable's intrinsic size inside the view by taking the reciprocal of the larger of
     * the width and height ratios. A 200x100 drawable in a 100x100 view gives ratios 2 and 1, so
     * the scale is 0.5. Without a drawable the scale is 1.
     */
    fun getScale(): Float {
        val scale: Float
        val drawableView = imageView!!.drawable
        if (drawableView != null) {
            val scaleX = drawableView.intrinsicWidth.toFloat() / imageView?.width!!
            val scaleY = drawableView.intrinsicHeight.toFloat() / imageView?.height!!
            scale = if (scaleX > scaleY) {
                1.0f / scaleX
            } else {
                1.0f / scaleY
            }
        } else {
            scale = 1.0f
        }
        return scale
    }

    /**
     * Writes the current matrix into the shared matrixValues array and returns that same array, so
     * each call overwrites what earlier callers read.
     */
    fun getMatrixValues(): FloatArray? {
        imageMatrix!!.getValues(matrixValues)
        return matrixValues
    }

    /**
     * On-screen size is the intrinsic size times the matrix scale, so 200 px at scale 0.5 gives
     * 100. Both sizes are 0 when there is no drawable.
     */
    fun updateDrawableSize() {
        val values = getMatrixValues()
        val drawableView = imageView!!.drawable
        if (drawableView != null) {
            drawableWidth = drawableView.intrinsicWidth.times(values!![Matrix.MSCALE_X])
            drawableHeight = drawableView.intrinsicHeight.times(values[Matrix.MSCALE_Y])
        } else {
            drawableWidth = 0.0f
            drawableHeight = drawableWidth
        }
    }

}

/*
 * Base for animator update listeners that adjust a corrector's matrix, with a nine-value scratch
 * array.
 */
package app.image.matrix

import android.animation.ValueAnimator

internal abstract class CorrectorAnimatorBase(val corrector: ImageMatrixCorrector) :
    ValueAnimator.AnimatorUpdateListener {
    val matrixValues = FloatArray(9)
}

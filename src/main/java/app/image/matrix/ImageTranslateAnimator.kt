/*
 * Moves an image view's matrix toward the animator's translateX and translateY values, each passed
 * through the corrector's computeValue. On each frame it reads the current translation and posts
 * only the difference, then redraws the view. The animator must supply both named float values.
 */
package app.image.matrix

import android.animation.ValueAnimator
import android.graphics.Matrix
import android.widget.ImageView

internal class ImageTranslateAnimator(corrector: ImageMatrixCorrector) :
    CorrectorAnimatorBase(corrector) {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val imageView = corrector.imageView
        val imageMatrix = imageView?.imageMatrix
        val matrixValues = matrixValues
        imageMatrix?.getValues(matrixValues)
        val translateX = (animation.getAnimatedValue("translateX") as Float)!!
        // This is a delta, not a target: a current value of 40 and a corrected target of 50 post
        // 10.
        val deltaX = corrector.computeValue(Matrix.MTRANS_X, translateX) - matrixValues!!.get(Matrix.MTRANS_X)
        val translateY = (animation.getAnimatedValue("translateY") as Float)!!
        val deltaY = corrector.computeValue(Matrix.MTRANS_Y, translateY) - matrixValues[Matrix.MTRANS_Y]
        imageMatrix?.postTranslate(deltaX, deltaY)
        imageView?.invalidate()
    }
}

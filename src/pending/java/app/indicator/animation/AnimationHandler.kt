/*
 * Builds and drives the worm-style dot transitions of a page indicator from the shared
 * IndicatorParams. updateAnimation picks a branch by animation type and computes the start and
 * target coordinates. It rebuilds the animator set of a WormAnimation or ThinWormAnimation only
 * when the geometry or direction changed. It then either seeks the child animators to a progress
 * fraction or ends them, and records the animation so that endAnimation can finish it later.
 */
package app.indicator.animation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import app.indicator.IndicatorController
import app.indicator.config.IndicatorParams
import app.indicator.drive.animation.BaseAnimation
import app.indicator.drive.animation.ThinWormAnimation
import app.indicator.drive.animation.WormAnimation
import ru.talvotro.design.widgets.indicator_view.animation.type.AnimationType

internal class AnimationHandler(
    private val indicator: IndicatorParams,
    private val listener: AnimatorHolder.Listener
) {
    /**
     * This is the fraction of the whole duration used for seeking in interactive mode, and 0 means
     * the start.
     */
    private var progress: Float = 0.toFloat()
    /**
     * When true, the children are seeked to progress instead of being ended.
     */
    private var interactive: Boolean = false
    /**
     * Holds the last animation built by updateAnimation, which endAnimation acts on.
     */
    private var animation: BaseAnimation<*>? = null
    /**
     * A cached worm is reused when present. Otherwise a new one is created with the holder's
     * listener.
     */
    private val holder: AnimatorHolder = AnimatorHolder(listener)

    fun updateAnimation() {
        val animType: AnimationType? = indicator.getAnimationType()
        // A null animation type leaves everything untouched, including the stored animation.
        if (animType == null) return

        when (animType) {
            AnimationType.WORM -> {
                // When not animated, the move runs from scrollerStartingPosition to
                // selectedPosition. When animated, it runs from selectedPosition to
                // selectingPosition.
                val selectedPosition =
                    if (indicator.isAnimated) indicator.selectedPosition else indicator.scrollerStartingPosition
                val selectingPosition =
                    if (indicator.isAnimated) indicator.selectingPosition else indicator.selectedPosition

                val coordinate = r1.a.x.c.a(indicator, selectedPosition)
                val selectedCoordinate = r1.a.x.c.a(indicator, selectingPosition)

                // Equal positions count as moving left.
                val isRightSide = selectingPosition > selectedPosition
                val radius = indicator.radius
                val dotsAnimationDuration = indicator.animationDuration

                var worm = holder.wormAnimation
                if (worm == null) worm = WormAnimation(
                    holder.listener!!
                )
                // The set is rebuilt only when something that shapes the path changed. Otherwise
                // the existing animators are reused and are only re-timed and seeked.
                if (worm.coordinate != coordinate || worm.selectedCoordinate != selectedCoordinate || worm.radius != radius || worm.isRightDirection != isRightSide
                ) {

                    val lastRadius = worm.getCurrentRadius()
                    worm.setCurrentRadius(lastRadius)

                    worm.coordinate = coordinate
                    worm.selectedCoordinate = selectedCoordinate
                    worm.radius = radius
                    worm.isRightDirection = isRightSide

                    // The edges start around the origin dot. For example, coordinate 20 with
                    // radius 6 gives 14 to 26, and the values object is given the same edges.
                    worm.leftEdge = coordinate - radius
                    worm.rightEdge = coordinate + radius

                    val wormAnim = worm.values
                    wormAnim.leftEdge = worm.leftEdge
                    wormAnim.rightEdge = worm.rightEdge

                    val headTopValue: Int
                    val headTailValue: Int
                    val tailTopValue: Int
                    val tailTailValue: Int

                    // The head is the edge leading in the direction of travel. Moving right from
                    // 20 to 60 with radius 6, the head runs 26 to 66 and the tail runs 14 to 54;
                    // moving left, the plus and minus signs swap.
                    if (isRightSide) {
                        headTopValue = worm.coordinate + worm.radius
                        headTailValue = worm.selectedCoordinate + worm.radius
                        tailTopValue = worm.coordinate - worm.radius
                        tailTailValue = worm.selectedCoordinate - worm.radius
                    } else {
                        headTopValue = worm.coordinate - worm.radius
                        headTailValue = worm.selectedCoordinate - worm.radius
                        tailTopValue = worm.coordinate + worm.radius
                        tailTailValue = worm.selectedCoordinate + worm.radius
                    }

                    // Head and tail split the duration evenly and are played one after the other,
                    // so 350 ms gives each 175 ms.
                    val animDuration = worm.duration / 2

                    val head = worm.createAnimator(headTopValue, headTailValue, animDuration, false, worm.values)
                    val tail = worm.createAnimator(tailTopValue, tailTailValue, animDuration, true, worm.values)

                    (worm.animatorSet!! as AnimatorSet).playSequentially(head, tail)
                }

                // The duration is applied on every call, whether or not the set was rebuilt.
                worm.setAnimationDuration(dotsAnimationDuration)

                if (interactive) {
                    val animatorSet = worm.animatorSet
                    if (animatorSet != null) {
                        // distribute the play time over the sequential animators
                        var playTime = (progress * worm.duration).toLong()
                        for (child in (animatorSet as AnimatorSet).childAnimations) {
                            val animator = child as ValueAnimator
                            var duration = animator.duration
                            // Each child gets whatever time remains, capped at its own length.
                            // Progress 0.7 of 350 gives 245, which sets the head to 175 and the
                            // tail to 70.
                            if (playTime <= duration) {
                                duration = playTime
                            }
                            animator.currentPlayTime = duration
                            playTime -= duration
                        }
                    }
                } else {
                    // Outside interactive mode, the worm jumps straight to its end state.
                    worm.endAnimation()
                }

                // The stored animation becomes the one endAnimation will finish.
                animation = worm
            }

            AnimationType.THIN_WORM -> {
                // Positions, direction and coordinates are chosen exactly as in the WORM branch.
                val selectedPosition =
                    if (indicator.isAnimated) indicator.selectedPosition else indicator.scrollerStartingPosition
                val selectingPosition = if (indicator.isAnimated) indicator.selectingPosition else indicator.selectedPosition

                val coordinate = r1.a.x.c.a(indicator, selectedPosition)
                val selectedCoordinate = r1.a.x.c.a(indicator, selectingPosition)

                val isRightSide = selectingPosition > selectedPosition
                val radius = indicator.radius
                val dotsAnimationDuration = indicator.animationDuration

                var worm = holder.thinWormAnimation
                if (worm == null) worm = ThinWormAnimation(holder.listener!!)

                if (worm.coordinate != coordinate || worm.selectedCoordinate != selectedCoordinate || worm.radius != radius || worm.isRightDirection != isRightSide
                ) {
                    val lastRadius = worm.getCurrentRadius()

                    worm.setCurrentRadius(lastRadius)
                    worm.coordinate = coordinate
                    worm.selectedCoordinate = selectedCoordinate
                    worm.radius = radius
                    worm.isRightDirection = isRightSide

                    // The thin worm starts at double radius, is squeezed to the plain radius
                    // mid-move, and then grows back.
                    val radiusBig = radius * 2
                    worm.leftEdge = coordinate - radius
                    worm.rightEdge = coordinate + radius

                    val wormAnim = worm.values
                    wormAnim.leftEdge = worm.leftEdge
                    wormAnim.rightEdge = worm.rightEdge
                    // The values start at double radius so that drawing begins at the enlarged
                    // size.
                    wormAnim.setRadius(radiusBig)

                    val headTopValue: Int
                    val headTailValue: Int
                    val tailTopValue: Int
                    val tailTailValue: Int

                    if (isRightSide) {
                        headTopValue = worm.coordinate + worm.radius
                        headTailValue = worm.selectedCoordinate + worm.radius
                        tailTopValue = worm.coordinate - worm.radius
                        tailTailValue = worm.selectedCoordinate - worm.radius
                    } else {
                        headTopValue = worm.coordinate - worm.radius
                        headTailValue = worm.selectedCoordinate - worm.radius
                        tailTopValue = worm.coordinate + worm.radius
                        tailTailValue = worm.selectedCoordinate + worm.radius
                    }

                    // Timings are fractions of worm.duration. With 1000 ms, the head runs 800, the
                    // tail runs 800 after a 200 delay, the shrink runs 500 from 0, and the regrow
                    // runs 500 after a 500 delay.
                    val headDur = (worm.duration * 0.8).toLong()
                    val headDel = (worm.duration * 0.2).toLong()
                    val tailDur = (worm.duration * 0.5).toLong()
                    val tailDel = (worm.duration * 0.5).toLong()

                    val head = worm.createAnimator(headTopValue, headTailValue, headDur, false, wormAnim)
                    // The tail reuses headDur, and tailDur is used only by the two radius
                    // animators.
                    val tail = worm.createAnimator(tailTopValue, tailTailValue, headDur, true, worm.values)
                    tail.startDelay = headDel

                    val reductionRadius = radius

                    // radiusBigAnim goes from 2r to r and radiusSmallAnim goes from r back to 2r,
                    // so the dot ends at double radius.
                    val radiusBigAnim = worm.createAnimator(radiusBig, reductionRadius, tailDur)
                    val radiusSmallAnim = worm.createAnimator(reductionRadius, radiusBig, tailDur)
                    // playTogether starts all four at once, so any overlap comes only from these
                    // start delays.
                    radiusSmallAnim.startDelay = tailDel

                    (worm.animatorSet!! as AnimatorSet).playTogether(head, tail, radiusBigAnim, radiusSmallAnim)
                }

                worm.setAnimationDuration(dotsAnimationDuration)
                if (interactive) {
                    val animatorSet = worm.animatorSet
                    if (animatorSet != null) {
                        // With 1000 ms and progress 0.3, playTime is 300. That seeks the head to
                        // 300, the tail to 100 and the shrink to 300, while the regrow's -200 is
                        // clamped to 0.
                        val playTime = (progress * worm.duration).toLong()
                        val size = (animatorSet as AnimatorSet).childAnimations.size
                        for (i in 0 until size) {
                            val animator = (worm.animatorSet!! as AnimatorSet).childAnimations[i] as ValueAnimator
                            // clamp the play time to the animator's own range
                            var currentPlayTime = playTime - animator.startDelay
                            val duration = animator.duration
                            if (currentPlayTime > duration) {
                                currentPlayTime = duration
                            } else if (currentPlayTime < 0L) {
                                currentPlayTime = 0L
                            }
                            // The last child is seeked only once its delay has passed, and any
                            // child whose values are null or empty is skipped.
                            if ((i != size - 1 || currentPlayTime > 0L) && animator.values != null && animator.values.size > 0) {
                                animator.currentPlayTime = currentPlayTime
                            }
                        }
                    }
                } else {
                    worm.endAnimation()
                }

                animation = worm
            }

            // Clears the renderer through the controller, which notifies its callback. The
            // listener must therefore be an IndicatorController here.
            AnimationType.NONE -> {
                (listener as IndicatorController).setRenderer(null)
            }

            else -> {
            }
        }

    }

    /**
     * Finishes the last animation built, but only if its set has started. Before any
     * updateAnimation call it does nothing.
     */
    fun endAnimation() {
        val anim = animation
        if (anim != null) {
            val set = anim.animatorSet
            if (set != null && set.isStarted()) {
                set.end()
            }
        }
    }
}

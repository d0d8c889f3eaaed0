/*
 * Paints a blurred, offset rectangle behind each child whose layout params opt in. The constructor
 * reads the offset, color, blur radius and a layout-wide switch from styled attributes into one
 * shared Paint. onDraw then walks the children, maps each one's rect into this layout's
 * coordinates, shifts it and fills it. Because a ViewGroup's onDraw runs before its children are
 * drawn, the fill sits under them. The nested LayoutParams carries the per-child opt-in, and the
 * layout-param overrides convert any other params into that type.
 */
package com.fenrozo.android.lib.design.shadow_layout

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import app.utils.extensions.resolveColor

import com.fenrozo.android.lib.design.R

class ShadowFrameLayout : FrameLayout {

    private lateinit var shadowPaint: Paint

    /**
     * Pixel offsets added to both edges on each axis, so the shadow moves without changing size: a
     * child spanning 10..50 with shadowDx 4 gets a shadow spanning 14..54.
     */
    private var shadowDx: Int = 0
    private var shadowDy: Int = 0

    /**
     * Reused by onDraw for every child, so no Rect is allocated while drawing.
     */
    private val childBounds: Rect

    private var shadowEnabled: Boolean = true

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        R.attr.shadowLayout
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Without this a FrameLayout with no background skips onDraw, and no shadow would ever be
        // painted.
        setWillNotDraw(false)
        // BlurMaskFilter is only applied when drawing in software
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        childBounds = Rect()
        shadowEnabled = true

        val styledAttrs = getContext().obtainStyledAttributes(
            attributeSet,
            R.styleable.ShadowLayout,
            defStyleAttr,
            R.style.Design_Widget_ShadowLayout
        )
        val shadowDx = styledAttrs.getDimensionPixelOffset(R.styleable.ShadowLayout_shadowLayout_shadowDx, 0)
        val shadowDy = styledAttrs.getDimensionPixelOffset(R.styleable.ShadowLayout_shadowLayout_shadowDy, 0)
        val shadowColor =
            styledAttrs.getColor(
                R.styleable.ShadowLayout_shadowLayout_shadowColor,
                resolveColor(getContext(), R.attr.black)
            )
        val shadowBlurRadius = styledAttrs.getDimensionPixelSize(R.styleable.ShadowLayout_shadowLayout_shadowBlurRadius, 0)
        val enabled = styledAttrs.getBoolean(R.styleable.ShadowLayout_shadowLayout_shadowEnabled, true)
        styledAttrs.recycle()

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setMaskFilter(BlurMaskFilter(shadowBlurRadius.toFloat(), BlurMaskFilter.Blur.NORMAL))
        paint.setColor(shadowColor)
        this.shadowPaint = paint
        this.shadowDx = shadowDx
        this.shadowDy = shadowDy
        this.shadowEnabled = enabled
    }

    override fun checkLayoutParams(params: ViewGroup.LayoutParams): Boolean {
        // Returning false for other types makes ViewGroup pass them through
        // generateLayoutParams(ViewGroup.LayoutParams) when a child is added.
        return params is LayoutParams
    }

    override fun generateLayoutParams(layoutParams: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        return LayoutParams(layoutParams)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        // Used for children added without params; the shadow stays off for them.
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet): FrameLayout.LayoutParams {
        return LayoutParams(getContext(), attrs)
    }

    override fun onDraw(canvas: Canvas) {
        // The layout-wide flag overrides every child's own flag.
        if (shadowEnabled) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Safe cast: a child holding params of another type gets no shadow instead of a
                // crash.
                val lp = child.layoutParams as? LayoutParams

                if (null != lp && lp.shadowEnabled) {
                    // The rect comes back in the child's own coordinates, and the next call moves
                    // it into this layout's. For example, a 100px-wide child placed at left 20
                    // becomes 20..120.
                    child.getDrawingRect(childBounds)
                    offsetDescendantRectToMyCoords(child, childBounds)

                    canvas.drawRect(
                        (childBounds.left + shadowDx).toFloat(),
                        (childBounds.top + shadowDy).toFloat(),
                        (childBounds.right + shadowDx).toFloat(),
                        (childBounds.bottom + shadowDy).toFloat(),
                        shadowPaint
                    )
                }
            }
        }
    }

    fun setShadowEnabled(enabled: Boolean) {
        this.shadowEnabled = enabled
        invalidate()
    }

    class LayoutParams : FrameLayout.LayoutParams {
        /**
         * Off by default, so each child must opt in through layout_shadowEnabled.
         */
        var shadowEnabled: Boolean = false
            private set

        constructor(c: Context, attrs: AttributeSet) : super(c, attrs) {
            val styledAttrs = c.obtainStyledAttributes(
                attrs,
                R.styleable.ShadowLayout_Layout
            )
            shadowEnabled = styledAttrs.getBoolean(R.styleable.ShadowLayout_Layout_layout_shadowEnabled, false)
            styledAttrs.recycle()
        }

        constructor(width: Int, height: Int) : super(width, height)

        /**
         * Copies as much as the source type carries: margins, then gravity, then the shadow flag.
         * A plain ViewGroup.LayoutParams source keeps only its width and height.
         */
        constructor(source: ViewGroup.LayoutParams) : super(source) {
            if (source is ViewGroup.MarginLayoutParams) {
                leftMargin = source.leftMargin
                topMargin = source.topMargin
                rightMargin = source.rightMargin
                bottomMargin = source.bottomMargin
            }
            if (source is FrameLayout.LayoutParams) {
                gravity = source.gravity
            }
            if (source is LayoutParams) {
                shadowEnabled = source.shadowEnabled
            }
        }
    }
}

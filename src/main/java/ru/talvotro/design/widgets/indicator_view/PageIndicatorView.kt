/*
 * Draws a row of dots, one for each page of the first ViewPager found among its siblings when the
 * view is attached. The dot at the selected index is dark gray and the rest are light gray.
 * Attaching adds page-change, adapter-change and data-set listeners to that pager, and detaching
 * removes them, so the pager must already be in the same parent at attach time. A page switch only
 * redraws, while refresh and an adapter swap also re-measure, because the page count sets the
 * width.
 */
package ru.talvotro.design.widgets.indicator_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import app.indicator.IndicatorDataObserver

/**
 * The dots under a pager, one a page, the current one filled dark. It follows the first ViewPager
 * beside it in its parent: its page changes and the count of its adapter's pages.
 */
class PageIndicatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Starts at 3 dp converted to pixels, so a density of 2 gives 6 px.
     */
    private var radius = 3 * resources.displayMetrics.density
    private var pager: ViewPager? = null
    /**
     * Index of the dark dot, compared with each page index in onDraw; a value outside 0 until
     * count darkens none.
     */
    private var selected = 0
    /**
     * Registered on the pager's adapter while attached, and moved along by adapterListener when
     * the adapter changes.
     */
    private val dataObserver = IndicatorDataObserver(this)
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        // Only the dot colors change on a page switch, so a redraw is enough and no new layout is
        // requested.
        override fun onPageSelected(position: Int) {
            selected = position
            invalidate()
        }
    }

    /**
     * Either adapter may be null; the observer leaves the old one and joins the new one, then
     * refresh re-reads the current item and re-measures for the new page count.
     */
    private val adapterListener = ViewPager.OnAdapterChangeListener { _, old, new ->
        old?.unregisterDataSetObserver(dataObserver)
        new?.registerDataSetObserver(dataObserver)
        refresh()
    }

    /**
     * Zero when no pager was found or it has no adapter: nothing is drawn and the view measures to
     * its padding alone.
     */
    private val count: Int get() = pager?.adapter?.count ?: 0

    /**
     * Takes dp and stores pixels; a new layout is requested because onMeasure sizes the view from
     * the radius.
     */
    fun setRadius(radiusDp: Int) {
        radius = radiusDp * resources.displayMetrics.density
        requestLayout()
    }

    fun hide() {
        visibility = GONE
    }

    /**
     * Re-syncs the dark dot with the pager, falling back to 0 without one, and asks for both
     * layout and redraw because the page count may have changed.
     */
    fun refresh() {
        selected = pager?.currentItem ?: 0
        requestLayout()
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Without a ViewGroup parent no pager is searched for and no listeners are added.
        val parent = parent as? ViewGroup ?: return
        // Takes the first ViewPager child in child order; this indicator is a plain View and never
        // matches itself.
        pager = (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull { it is ViewPager } as ViewPager?
        pager?.addOnPageChangeListener(pageListener)
        pager?.addOnAdapterChangeListener(adapterListener)
        // The adapter present at attach time gets the observer here; adapters set later are
        // handled by adapterListener.
        pager?.adapter?.registerDataSetObserver(dataObserver)
    }

    override fun onDetachedFromWindow() {
        pager?.removeOnPageChangeListener(pageListener)
        pager?.removeOnAdapterChangeListener(adapterListener)
        pager?.adapter?.unregisterDataSetObserver(dataObserver)
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each dot takes 4 radii of width: a 2-radius diameter plus a 2-radius gap. For example, 5
        // pages at 6 px give 120 px plus padding. The height is one diameter plus padding.
        val width = (count * 4 * radius).toInt() + paddingLeft + paddingRight
        val height = (2 * radius).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        // The dots span (count * 4 - 2) radii because there is no gap after the last one; half the
        // leftover width plus one radius gives the first centre. With width 200, 5 pages and
        // radius 6: span 108, start 46 + 6 = 52, centres 52, 76, 100, 124, 148.
        val start = (width - (count * 4 - 2) * radius) / 2 + radius
        for (page in 0 until count) {
            paint.color = if (page == selected) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(start + page * 4 * radius, height / 2f, radius, paint)
        }
    }
}

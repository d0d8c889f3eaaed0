/*
 * Shows a swipeable gallery of image strings in a ViewPager with a page indicator, laid out in one
 * of two modes read from the viewMode attribute. The constructor inflates the layout into this
 * view. showImages then builds a GalleryAdapter and attaches it, along with a page listener that
 * records the current page and forwards it to currentPositionChanged. setClickListener writes into
 * that adapter, so showImages must run first. In SEARCH_ITEM mode the indicator is hidden, and
 * after showImages, posted tasks strip the pager's padding and stretch it to fill this view.
 */
package ru.talvotro.design.widgets.gallery_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.gallery.GalleryAdapter
import ru.talvotro.core.extensions.dpToPx
import ru.talvotro.design.R
import ru.talvotro.design.widgets.indicator_view.PageIndicatorView

class GalleryView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    var view: View
    /**
     * Set only by showImages; reading it earlier, as setClickListener does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: GalleryAdapter

    private var currentPosition: Int = 0

    /**
     * Called with the new page index each time the pager selects a page; by default it does
     * nothing.
     */
    var currentPositionChanged: (Int) -> Unit = {}

    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            currentPosition = position
            currentPositionChanged.invoke(position)
        }
    }

    var mode: Int = Modes.DEFAULT

    /**
     * Looked up on first access and then cached; that first access happens after inflation, so the
     * view exists by then.
     */
    private val galleryViewPagerLazy = lazy { findViewById<ViewPager>(R.id.galleryViewPager) }
    private val galleryViewPager get() = galleryViewPagerLazy.value

    private val pageIndicatorLazy = lazy { findViewById<PageIndicatorView>(R.id.pageIndicatorView) }
    private val pageIndicatorView get() = pageIndicatorLazy.value

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.GalleryView)
        mode = ta.getInt(R.styleable.GalleryView_viewMode, Modes.DEFAULT)

        view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.gallery_view, this, true)
        ta.recycle()

        // SEARCH_ITEM hides the indicator at once, while DEFAULT leaves it shown.
        when (mode) {
            Modes.SEARCH_ITEM -> pageIndicatorView.hide()
        }
    }

    /**
     * Lets a null listener be stored, so clicks then do nothing instead of failing.
     */
    private class ClickListenerWrapper(private val listener: ((Int) -> Unit)?): (Int) -> Unit {
        override operator fun invoke(position: Int) {
            listener?.invoke(position)
        }
    }

    fun setClickListener(listener: ((Int) -> Unit)?) {
        adapter.listener =
                ClickListenerWrapper(
                    listener
                )
    }

    fun setPosition(position: Int) {
        galleryViewPager.setCurrentItem(position, false)
    }

    fun showImages(images: ArrayList<String>, startPosition: Int) {
        // The cast throws ClassCastException unless this view was created with an
        // AppCompatActivity context.
        adapter = GalleryAdapter((context as AppCompatActivity).supportFragmentManager, images, mode, galleryViewPager, startPosition)
        galleryViewPager.adapter = adapter
        // Removing before adding keeps a single registration when showImages is called again, so
        // each page change fires currentPositionChanged once.
        galleryViewPager.removeOnPageChangeListener(pageChangeListener)
        galleryViewPager.addOnPageChangeListener(pageChangeListener)
        // Jumps to the start page without animation.
        galleryViewPager.setCurrentItem(startPosition, false)

        when (mode) {
            Modes.DEFAULT -> {
                // With clipToPadding off, neighbouring pages can draw into the pager's padding,
                // separated by a 6 dp gap.
                galleryViewPager.clipToPadding = false
                galleryViewPager.pageMargin = context.dpToPx(6)
                pageIndicatorView.setRadius(5)
            }
            Modes.SEARCH_ITEM -> {
                // Both tasks are posted, so they run later from the UI thread's queue rather than
                // inside this call.
                pageIndicatorView.post(PostLayoutTask(PostLayoutTask.HIDE_INDICATOR_AFTER_GLOBAL_LAYOUT, this))
                galleryViewPager.post(PostLayoutTask(PostLayoutTask.FILL_PARENT_AFTER_GLOBAL_LAYOUT, this))
            }
        }
    }

    /**
     * Runnable whose action is chosen by kind; an unknown kind does nothing.
     */
    private class PostLayoutTask(
        private val kind: Int,
        private val target: GalleryView
    ) : Runnable {
        override fun run() {
            when (kind) {
                FILL_PARENT_AFTER_GLOBAL_LAYOUT -> {
                    // Zero padding plus MATCH_PARENT width and height make the pager cover the
                    // whole GalleryView.
                    target.galleryViewPager.setPadding(0, 0, 0, 0)
                    target.galleryViewPager.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }

                HIDE_INDICATOR_AFTER_GLOBAL_LAYOUT -> {
                    target.pageIndicatorView.hide()
                }
            }
        }

        companion object {
            const val HIDE_INDICATOR_AFTER_GLOBAL_LAYOUT = 0
            const val FILL_PARENT_AFTER_GLOBAL_LAYOUT = 1
        }
    }

    object Modes {
        const val DEFAULT = 0
        const val SEARCH_ITEM = 1
    }
}

/*
 * Pages through a list of image strings using a FragmentStatePagerAdapter, with one
 * GalleryFragment per entry, so the page count always equals the list size. Each page receives
 * this adapter, so a tap on its image reaches the shared listener here.
 */
package app.gallery

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

class GalleryAdapter(
    fragmentManager: FragmentManager,
    private val images: ArrayList<String>,
    private val initialPosition: Int,
    var viewPager: ViewPager,
    private var count: Int
) : FragmentStatePagerAdapter(
    fragmentManager
) {

    /**
     * The receiver is the position of the tapped page. GalleryFragment invokes it when its image
     * is clicked.
     */
    var listener: (Int.() -> Unit)? = null

    override fun getItem(position: Int) = GalleryFragment.newInstance(position, images[position]).apply { setAdapter(this@GalleryAdapter) }

    /**
     * The state pager can restore a fragment from saved state without calling getItem, so the
     * adapter is attached again here to keep that fragment's adapter reference set.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        (item as? GalleryFragment)?.setAdapter(this)
        return item
    }

    override fun getCount(): Int {
        return images.size
    }
}

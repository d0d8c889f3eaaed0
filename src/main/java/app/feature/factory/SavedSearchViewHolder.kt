/*
 * Row view holder for a saved search: it looks up the row's child views lazily, opens a popup menu
 * from the menu button, and runs a recycle action set by the presenter.
 */
package app.feature.factory

import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import app.feature.savedsearch.R

class SavedSearchViewHolder(val view: View) : p1.c.c.b.b(view), SavedSearchView {

    /**
     * Each child view is found once on first access and then cached for the holder's life.
     */
    val titleView: TextView by lazy { view.findViewById<TextView>(R.id.title) }
    val notificationsDisabledView: TextView by lazy { view.findViewById<TextView>(R.id.notificationsDisabledTitle) }
    val advertCountView: TextView by lazy { view.findViewById<TextView>(R.id.advertCount) }
    val menuButtonView: ImageView by lazy { view.findViewById<ImageView>(R.id.menuButton) }

    /**
     * Set by the presenter during bind and run by p when the holder is recycled.
     */
    private var recycleAction: (() -> Unit)? = null

    /**
     * Passing null still installs a click listener that opens the menu, but selections then return
     * false and are not handled here.
     */
    fun bindMenu(onMenuItemSelected: ((menuItemId: Int) -> Boolean)?, isNotificationsDisabled: Boolean) {
        menuButtonView.setOnClickListener {

            // A new popup is inflated on every button click, so the notifications title always
            // reflects the flag from the latest bind.
            val popupMenu = PopupMenu(view.context, menuButtonView).apply {
                menuInflater.inflate(R.menu.saved_search_menu, menu)

                setOnMenuItemClickListener { menuItem ->
                    onMenuItemSelected?.invoke(menuItem.itemId) ?: false
                }
                if (isNotificationsDisabled) {
                    menu.findItem(R.id.menu_disable_notifications).setTitle(R.string.menu_disable_notifications_title)
                } else {
                    menu.findItem(R.id.menu_disable_notifications).setTitle(R.string.menu_enable_notifications_title)
                }

            }

            popupMenu.setOnDismissListener(PopupDismissListener(popupMenu))
            popupMenu.show()
        }
    }

    /**
     * Clearing the item listener on dismiss drops the popup's reference to the selection callback.
     */
    class PopupDismissListener(private val popupMenu: PopupMenu) : PopupMenu.OnDismissListener {
        override fun onDismiss(menu: PopupMenu) {
            popupMenu.setOnMenuItemClickListener(null)
        }
    }

    /**
     * Passing null still sets a listener, wrapping null, so the row remains clickable but a click
     * does nothing.
     */
    fun setItemClickListener(clickAction: (() -> Unit)?) = view.setOnClickListener(ItemClickListener(clickAction))

    class ItemClickListener(private val clickAction: (() -> Unit)?) : View.OnClickListener {
        override fun onClick(v: View?) {
            clickAction?.invoke()
        }
    }

    /**
     * Runs whatever recycle action is current; with none set it does nothing.
     */
    override fun p() {
        recycleAction?.invoke()
    }

    fun setRecycleAction(recycleAction: (() -> Unit)?) {
        this.recycleAction = recycleAction
    }
}

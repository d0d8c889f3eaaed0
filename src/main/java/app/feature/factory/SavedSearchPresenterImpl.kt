/*
 * Binds a SavedSearchItem into a SavedSearchViewHolder and forwards row and menu clicks to five
 * named, injected click sinks, each receiving the row position. A recycle action is also installed
 * on the holder so that its listeners are detached when the row is recycled.
 */
package app.feature.factory

import app.feature.savedsearch.R
import javax.inject.Inject
import javax.inject.Named
import androidx.core.view.isVisible

class SavedSearchPresenterImpl @Inject constructor() : SavedSearchPresenter {

    /**
     * Each sink is field-injected, so all five must be set before the first bind or accessing them
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    @Named("advert_clicks")
    lateinit var advertClicks: p1.c.a.a0.v0.a<Int>

    @Inject
    @Named("menu_disable_notifications_clicks")
    lateinit var menuDisableNotificationsClicks: p1.c.a.a0.v0.a<Int>

    @Inject
    @Named("menu_change_settings_clicks")
    lateinit var menuChangeSettingsClicks: p1.c.a.a0.v0.a<Int>

    @Inject
    @Named("menu_change_filters_clicks")
    lateinit var menuChangeFiltersClicks: p1.c.a.a0.v0.a<Int>

    @Inject
    @Named("menu_remove_saved_search_clicks")
    lateinit var menuRemoveSavedSearchClicks: p1.c.a.a0.v0.a<Int>

    /**
     * The view is cast to SavedSearchViewHolder, so binding any other SavedSearchView throws
     * ClassCastException.
     */
    override fun a(view: SavedSearchView, item: SavedSearchItem, position: Int) {
        view as SavedSearchViewHolder
        view.titleView.text = item.title

        val advertCount = item.advertCount
        // A null count hides the advert count line entirely instead of showing a zero; a count of
        // 3 shows the advert_count_title string formatted with 3.
        if (advertCount == null) {
            view.advertCountView.isVisible = false
        } else {
            view.advertCountView.text = view.view.resources.getString(R.string.advert_count_title, advertCount)
            view.advertCountView.isVisible = true
        }

        view.notificationsDisabledView.isVisible = item.isNotificationsDisabled()
        // The lambdas capture the position given at bind time, so clicks report that position even
        // if the list changes before the next bind.
        view.setItemClickListener { advertClicks.b(position) }
        // Known menu ids return true to mark the selection handled; any other id returns false so
        // the popup processes it normally.
        view.bindMenu({ menuItemId ->
            when (menuItemId) {
                R.id.menu_disable_notifications -> {
                    menuDisableNotificationsClicks.b(position)
                    true
                }
                R.id.menu_change_settings -> {
                    menuChangeSettingsClicks.b(position)
                    true
                }
                R.id.menu_change_filters -> {
                    menuChangeFiltersClicks.b(position)
                    true
                }
                R.id.menu_remove_saved_search -> {
                    menuRemoveSavedSearchClicks.b(position)
                    true
                }
                else -> false
            }
        }, item.isNotificationsDisabled())

        // Clears both listeners and then itself, so the action runs once per bind and the holder
        // stops referencing this presenter and its sinks.
        view.setRecycleAction {
            view.setItemClickListener(null)
            view.bindMenu(null, false)
            view.setRecycleAction(null)
        }
    }
}

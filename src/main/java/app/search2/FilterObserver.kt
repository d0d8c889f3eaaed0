/*
 * Copies the latest filter and sort order into the activity's intent extras, where
 * NavigationObserver later reads the filter back; a null value stores null extras.
 */
package app.search2

import ru.talvotro.search_old.SearchActivity

class FilterObserver<T>(private val activity: SearchActivity) : androidx.lifecycle.Observer<SearchParams> {

    override fun onChanged(value: SearchParams?) {
        activity.intent.putExtra("search_item_filter", value?.searchItemsFilter)
        activity.intent.putExtra("order", value?.order)
    }
}

/*
 * Forwards every click on its view to the view model's openSaveSearch.
 */
package app.search

import android.view.View
import ru.talvotro.search.SearchFragment

internal class SearchClickListener(
        private val fragment: SearchFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.openSaveSearch()
    }
}

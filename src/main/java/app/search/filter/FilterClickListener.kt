/*
 * Logs filter usage through the view model on every click, whichever view was clicked.
 */
package app.search.filter

import android.view.View

class FilterClickListener(private val fragment: MainFiltersFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        fragment.viewModel.logFilterUsage()
    }
}

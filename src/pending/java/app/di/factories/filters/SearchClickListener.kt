/*
 * Every click on the attached view applies the filter, whichever view was clicked.
 */
package app.di.factories.filters

import android.view.View

class SearchClickListener(private val fragment: SearchFiltersFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.applyFilter()
    }

}

/*
 * On every click, asks the fragment's view model to save the search, whichever view was clicked.
 */
package app.filter.ui

import android.view.View

class RefreshClickListener(val fragment: ChangeSavedSearchFiltersFragment) :
    View.OnClickListener {
    override fun onClick(v: View) {
        fragment.viewModel.saveSearch()
    }
}

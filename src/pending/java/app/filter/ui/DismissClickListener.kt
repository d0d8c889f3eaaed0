/*
 * On every click, calls the fragment's f with false, whichever view was clicked.
 */
package app.filter.ui

import android.view.View

class DismissClickListener(val fragment: ChangeSavedSearchFiltersFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.f(false)
    }
}

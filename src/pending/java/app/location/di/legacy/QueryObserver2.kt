/*
 * When notified, reads the fragment's current field text and passes it to the view model as a
 * query.
 */
package app.location.di.legacy

import androidx.lifecycle.Observer

class QueryObserver2(private val owner: LocationFragment) :
    Observer<Unit> {
    override fun onChanged(unit: Unit) {
        owner.viewModel.onQueryChanged(owner.locationText.editText?.text.toString())
    }
}

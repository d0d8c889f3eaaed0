/*
 * Asks the view model to retry when the attached view is clicked.
 */
package app.favorites

import android.view.View

class RetryClickListener(private val fragment: FavoritesFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.viewModel.retry()
    }

}

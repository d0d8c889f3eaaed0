/*
 * Renders the suggestion screen's loading state onto LocationFragment's views. Loading shows
 * progress. A loaded result picks the list layout and the text and keyboard handling by its
 * subtype, then pushes its items to the adapter presenter. An error shows a status view. The
 * observer reads and writes the fragment's internal view fields, so it must only receive values
 * after onCreateView has set them.
 */
package app.location.di.legacy

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.R
import ui.decoration.LinearSpacingDecoration
import app.ui.res.clearItemDecorations
import ru.talvotro.appcommon.helpers.hideKeyboard
import ru.talvotro.appcommon.helpers.showKeyboard
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.loading_state.LoadingState

internal class LoadingStateObserver<T>(private val fragment: LocationFragment) : Observer<T> {

    override fun onChanged(t: T) {
        // The unchecked cast throws ClassCastException for anything other than a LoadingState; a
        // null value matches no branch and changes nothing.
        val it = t as LoadingState<*>?
        when (it) {
            is LoadingState.Loading -> {
                fragment.viewSwitcher.showProgress()
            }

            is LoadingState.Loaded -> {
                val suggestions = it.data as SuggestionsViewModel.SuggestionsResult?
                when (suggestions) {
                    is SuggestionsViewModel.SuggestionsResult.ItemsLoaded -> {
                        // Item results use a vertical list, so the chip layout and grid spacing
                        // left by configureRecyclerView are replaced first.
                        fragment.recyclerView.layoutManager = LinearLayoutManager(fragment.recyclerView.context)
                        clearItemDecorations(fragment.recyclerView)
                        fragment.recyclerView.addItemDecoration(LinearSpacingDecoration())

                        (fragment.adapterPresenter as p1.c.c.b.d).a(p1.c.c.d.c(suggestions.items))
                        fragment.viewSwitcher.hideStatus()
                    }
                    is SuggestionsViewModel.SuggestionsResult.UpdatedAreas -> {
                        fragment.configureRecyclerView()
                        (fragment.adapterPresenter as p1.c.c.b.d).a(p1.c.c.d.c(suggestions.areas.toList()))
                        // Once the selected areas change the query field is cleared; UpdatedAreas
                        // then hides the keyboard, while FoundAreas below shows it again for the
                        // next query.
                        fragment.locationText.editText.text?.clear()
                        hideKeyboard(fragment)
                        fragment.viewSwitcher.hideStatus()
                    }
                    is SuggestionsViewModel.SuggestionsResult.FoundAreas -> {
                        fragment.configureRecyclerView()
                        (fragment.adapterPresenter as p1.c.c.b.d).a(p1.c.c.d.c(suggestions.areas.toList()))
                        fragment.locationText.editText.text?.clear()
                        showKeyboard(fragment.locationText.editText, 0, 1)
                        fragment.viewSwitcher.hideStatus()
                    }
                }
            }
            is LoadingState.Error -> {
                val error = it.error
                // Only a missing network connection gets its own message and icon; every other
                // error falls back to the default status.
                if (error is TypedError.NoNetworkConnection) {
                    fragment.viewSwitcher.showStatus(
                        messageRes = R.string.no_network_error,
                        iconRes = R.drawable.icon_no_internet
                    )
                } else {
                    fragment.viewSwitcher.showStatus()
                }
            }
        }
    }
}

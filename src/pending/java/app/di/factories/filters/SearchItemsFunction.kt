/*
 * Requests only the total advert count for the view model's current filter. The Boolean input is
 * ignored, so each trigger value starts a fresh request.
 */
package app.di.factories.filters

import io.reactivex.Observable
import io.reactivex.functions.Function

class SearchItemsFunction(
        private val viewModel: SearchFilterViewModel
) : Function<Boolean, Observable<Int>> {
    override fun apply(t: Boolean): Observable<Int> {
        // The state is read on each call, so the count always matches the filter at trigger time.
        val filter = viewModel.getState().filter
        val filter2 = viewModel.searchItemsFilterConverter.toSearchItemsFilter(filter)
        // The cast throws ClassCastException if the repository is not a DefaultSearchDependencies.
        val repository = viewModel.totalAdvertsRepository as DefaultSearchDependencies
        // The request is subscribed on the scheduler returned by `schedulers.b()` and returned as
        // an Observable.
        return repository.api.searchItems(filter2, onlyTotalCount = true)
                .flatMap(TotalCountMapper)
                .subscribeOn(repository.schedulers.b())
                .toObservable()
    }

}

/*
 * Backs the region picker: loads filter areas from the API, turns them into radio items with the
 * current region checked, and publishes each step through state as a LoadingState. Until
 * loadRegions succeeds, areas is empty, so a search yields only the spacer item and a selection
 * does nothing. applySearch and showAllRegions rebuild dataSource from areas, while selectItem
 * changes region and unchecks the earlier item in place. saveSelection stores the region as JSON
 * in shared preferences, then emits a RegionChosen event.
 */
package app.factories2

import app.data.sync.RadioItem
import app.location.di.LocationIntents
import app.preferences.AppPreferences
import app.preferences.SharedAppPreferences
import app.ui.res.Schedulers
import app.ui.res.SchedulersImpl
import p1.c.a.a0.v0.DismissConsumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState

/**
 * region is the current choice, starting from the constructor value, and its id decides which item
 * is checked.
 */
class RegionViewModel(private val preferences: AppPreferences,
                      private val repository: RegionRepository,
                      private val schedulers: Schedulers,
                      private val typedErrorThrowableConverter: TypedErrorThrowableConverter,
                      private val itemConverter: RegionItemConverter,
                      private var region: FilterArea) : ViewModel() {
    /**
     * Written with setValue, which LiveData allows only on the main thread; load results reach it
     * after observeOn(mainThread).
     */
    val state: MutableLiveData<LoadingState<RegionState>> = MutableLiveData()
    val navigation: DismissConsumer<NavigationEvent> = DismissConsumer()
    /**
     * Full unfiltered list from the last successful load; searches filter it and selections look
     * ids up in it.
     */
    private var areas: List<FilterArea> = emptyList()
    private var subscription: io.reactivex.disposables.Disposable? = null
    /**
     * Read only in selectItem, after a matching area was found, which needs a successful load that
     * also set this.
     */
    private lateinit var dataSource: p1.c.c.d.c<p1.c.c.c.a>

    override fun onCleared() {
        // Stops the pending request so its callbacks cannot write state after the view model is
        // cleared.
        subscription?.dispose()
        subscription = null
    }

    fun loadRegions() {
        // Drops any earlier request so that a retry does not leave two loads writing state.
        subscription?.dispose()
        subscription = null
        val regionRepository = repository as RegionRepositoryImpl
        subscription = regionRepository.api.getFilterAreas()
                .map(AreaListMapper)
                .subscribeOn((regionRepository.schedulers as SchedulersImpl).io())
                .doOnSubscribe(io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> { state.setValue(LoadingState.Loading()) })
                .observeOn((schedulers as SchedulersImpl).mainThread())
                .subscribe({ filterAreas ->
                    areas = filterAreas
                    // The item whose id equals region.id starts checked.
                    dataSource = p1.c.c.d.c((itemConverter as RegionItemConverterImpl).toItems(areas, region.id))
                    state.setValue(LoadingState.Loaded(RegionState.InitialState(dataSource)))
                }) { throwable ->
                    val typedError = typedErrorThrowableConverter.convert(throwable)
                    // Failures are converted to a TypedError before being published as Error.
                    state.setValue(LoadingState.Error(typedError))
                }
    }

    fun selectItem(item: RadioItem?) {
        item?.run {
            // A null item or an id not found in areas changes nothing.
            areas.firstOrNull { it.id.toLong() == this.id }?.let { filterArea: FilterArea ->
                region = filterArea
                // Uncheck the item that was checked before the new selection
                dataSource.withIndex()
                        .firstOrNull { it.value is RadioItem && (it.value as RadioItem).id != region.id.toLong() && (it.value as RadioItem).isChecked() }?.index
                        ?.let {
                            (dataSource.getItem(it) as? RadioItem)?.setChecked(false)
                            // Emitted only when another item that is still checked was found; if
                            // none is checked, no state is published.
                            state.setValue(LoadingState.Loaded(RegionState.SelectedState(it, dataSource)))
                        }
            }
        }
    }

    sealed class RegionState {
        class InitialState(val regions: p1.c.c.d.c<p1.c.c.c.a>) : RegionState()
        class SearchResult(val regions: p1.c.c.d.c<p1.c.c.c.a>) : RegionState()
        class SelectedState(val index: Int, val regions: p1.c.c.d.c<p1.c.c.c.a>) : RegionState()
    }

    fun applySearch(term: String) {
        // Search is ignored while an error is shown.
        if (state.value is LoadingState.Error) {
            return
        }
        val searchList: MutableList<FilterArea> = mutableListOf()
        for (filterArea in areas) {
            // Case-insensitive substring match; an empty term keeps every area, and "ber" keeps
            // "Berlin".
            if (filterArea.name.contains(term, ignoreCase = true)) {
                searchList.add(filterArea)
            }
        }
        // The current region stays checked only if it is among the matches.
        dataSource = p1.c.c.d.c((itemConverter as RegionItemConverterImpl).toItems(searchList, region.id))
        state.setValue(
                LoadingState.Loaded(RegionState.SearchResult(regions = dataSource)))
    }

    sealed class NavigationEvent {
        class RegionChosen(val region: FilterArea) : NavigationEvent()
    }

    fun showAllRegions() {
        // Restores the full list after a search, with the current region checked.
        dataSource = p1.c.c.d.c((itemConverter as RegionItemConverterImpl).toItems(areas, region.id))
        state.setValue(
                LoadingState.Loaded(RegionState.InitialState(regions = dataSource)))
    }

    fun saveSelection() {
        val sharedAppPreferences = preferences as SharedAppPreferences
        // Stored under the key filter_area, then the chosen region is sent to navigation.
        val serializedRegion = sharedAppPreferences.gson.toJson(region)
        LocationIntents.putString(sharedAppPreferences.sharedPreferences, "filter_area", serializedRegion)
        navigation.b(NavigationEvent.RegionChosen(region))
    }

}

/*
 * Loads the regions once, turns them into radio list items with the current region passed to the
 * builder, and publishes each list through state wrapped in a LoadingState. filter and
 * showLocalRegions work on the regions cached by the last successful load, which stay empty before
 * one. selectArea reads dataSource, a lateinit set only by those three list builders, so calling
 * it before any list is built throws. Selecting changes the current region, unchecks the row that
 * was checked before, and emits a RegionSelected event.
 */
package app.factories.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.queue.RedesignedRadioItem
import com.fenrozo.konveyor.data_source.ListDataSource as ItemList
import p1.c.c.c.FilterItem
import app.ui.res.Schedulers
import p1.c.a.a0.v0.DismissConsumer
import io.reactivex.disposables.Disposable
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.error.TypedErrorThrowableConverter
import ru.talvotro.api.loading_state.LoadingState

class RegionFilterViewModel(val repository: RegionSource,
                            val schedulers: Schedulers,
                            val typedErrorThrowableConverter: TypedErrorThrowableConverter,
                            val itemConverter: RegionItemsBuilder,
                            private var region: FilterArea) : ViewModel() {

    private var disposable: Disposable? = null

    val state = MutableLiveData<LoadingState<State>>()

    val navigationEvents = DismissConsumer<Event>()

    private var regions: List<FilterArea> = emptyList()
    private lateinit var dataSource: ItemList<FilterItem>

    fun loadRegions() {
        // Disposes any earlier request so its result cannot overwrite the newer load.
        disposable?.dispose()
        disposable = null

        disposable = repository.getRegions()
                .doOnSubscribe { state.setValue(LoadingState.Loading()) }
                .observeOn(schedulers.mainThread())
                .subscribe(
                        { areas ->
                            regions = areas
                            // Passes the current region id so the builder can mark the current
                            // selection.
                            dataSource = ItemList(itemConverter.buildItems(regions, region.id))
                            state.setValue(LoadingState.Loaded(State.Loaded(dataSource)))
                        },
                        { throwable -> state.setValue(LoadingState.Error(typedErrorThrowableConverter.convert(throwable))) })
    }

    fun showLocalRegions() {
        dataSource = ItemList(itemConverter.buildItems(regions, region.id))
        state.setValue(LoadingState.Loaded(State.Loaded(dataSource)))
    }

    fun filter(text: String) {
        // An error state stays on screen and is not replaced by filtered results.
        if (state.value is LoadingState.Error) return
        // Case-insensitive match; example: text "ab" matches a name containing "Abc", and empty
        // text keeps every region.
        val regions = regions.filter { it.name.contains(text, true) }
        dataSource = ItemList(itemConverter.buildItems(regions, region.id))
        // Unlike the setValue calls elsewhere, postValue may be called off the main thread and
        // delivers the value later on it.
        state.postValue(LoadingState.Loaded(State.Filtered(dataSource)))
    }

    fun selectArea(radioItem: RedesignedRadioItem?) {
        if (radioItem == null) return
        // An id not found among the cached regions returns with nothing changed.
        val selectedRegion = regions.firstOrNull { it.id == radioItem.itemId } ?: return
        region = selectedRegion

        // Looks for a checked radio row other than the new region; when none exists (-1), no
        // Selected state is sent.
        val oldSelectedIndex = dataSource.indexOfFirst { item -> item is RedesignedRadioItem && item.id != region.id && item.checked }
        if (oldSelectedIndex != -1) {
            (dataSource.getItem(oldSelectedIndex) as? RedesignedRadioItem)?.checked = false
            state.setValue(LoadingState.Loaded(State.Selected(oldSelectedIndex, this.dataSource)))
        }
        // Sent on every successful selection, even when no other row needed unchecking.
        navigationEvents.setItem(Event.RegionSelected(region))
    }

    /**
     * Disposes the pending load when the view model is cleared.
     */
    override fun onCleared() {
        disposable?.dispose()
        disposable = null
    }


    sealed class State {
        /**
         * {@param oldSelectedIndex} indicates index of item that has been unselected
         */
        class Selected(val oldSelectedIndex: Int, val regions: ItemList<FilterItem>) : State()

        class Loaded(val regions: ItemList<FilterItem>) : State()

        class Filtered(val regions: ItemList<FilterItem>) : State()
    }

    sealed class Event {

        class RegionSelected(val region: FilterArea) : Event()
    }

}

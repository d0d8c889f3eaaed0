/*
 * Builds the all-filters screen from the filter and order carried by the starting intent. A
 * FiltersComponent made from them injects the view model, the row binder and presenter, and the
 * dialog factories, and the rows are shown in a vertical RecyclerView. The activity observes the
 * view model's loading, dialog and event streams and every row stream the component exposes,
 * passing each to a handler or straight to a view-model setter. Picker results return through
 * onActivityResult into the view model.
 */
package ru.talvotro.filters.all_filters

import ru.talvotro.appcommon.helpers.watchKeyboardVisibility
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.AppIntentFactory
import app.filters.ids.LayoutIds
import app.filters.ids.ViewIds
import app.filters.ui.ApplyClickListener
import app.filters.ui.AreaListHandler
import app.filters.ui.BackClickListener
import app.filters.ui.BooleanResultHandler
import app.filters.ui.CostAreaHandler
import app.filters.ui.DialogObserver
import app.filters.ui.FilterEventObserver
import app.filters.ui.FilterViewModel
import app.filters.ui.ItemChangeHandler
import app.filters.ui.ItemEventObserver
import app.filters.ui.ItemValueHandler
import app.filters.ui.LoadedStateObserver
import app.filters.ui.ObjectTypeHandler
import app.filters.ui.RoomsTypeHandler
import app.filters.ui.ScreenEventObserver
import app.selection.dialog.SelectionController
import app.selection.dialog.SelectionDialog
import app.ui.DialogFactory
import ru.talvotro.api.entity.item.Order
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.filters.all_filters.di.FiltersComponent
import ru.talvotro.filters.all_filters.di.FiltersDependencies
import unnamed.FiltersValueConsumer
import app.inject.di.componentDependencies

/**
 * The all-filters screen: the rows of the current filter's state, the choice dialogs they open,
 * and Apply, which returns the filter and its order to the caller.
 */
class FiltersActivity : androidx.appcompat.app.AppCompatActivity() {

    /**
     * component.inject sets every lateinit field here except component, which onCreate assigns,
     * and recyclerView and searchButton, which come from the layout.
     */
    lateinit var viewModel: FilterViewModel
    lateinit var activityIntentFactory: AppIntentFactory
    lateinit var adapterPresenter: p1.c.c.b.a
    lateinit var itemBinder: p1.c.c.a
    lateinit var singleSelectDialogFactory: SelectionController
    lateinit var multiSelectDialogFactory: SelectionDialog
    internal lateinit var dialogFactory: DialogFactory
    lateinit var recyclerView: RecyclerView
    lateinit var searchButton: View

    /** The dialog on screen, if any; DialogObserver shows and forgets it. */
    var dialog: Dialog? = null

    lateinit var component: FiltersComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras may be absent: getParcelableExtra then gives null, and the safe cast turns a
        // missing or other-typed order into null; the component accepts both as nullable.
        val filter = intent.getParcelableExtra<SearchItemsFilter>("search_item_filter")
        val order = intent.getSerializableExtra("order") as? Order
        // The cast throws if the lookup yields nothing or another type, so FiltersDependencies
        // must be registered before this screen opens.
        val dependencies = componentDependencies(this)[FiltersDependencies::class.java] as FiltersDependencies
        component = FiltersComponent(dependencies, this, filter, order)
        // Fills the injected fields; every step below reads them, so this call must stay ahead of
        // the view setup.
        component.inject(this)

        setContentView(LayoutIds.filters_activity)
        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener(BackClickListener(this))
        recyclerView = findViewById(ViewIds.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter joins the injected presenter and binder; inject built that presenter from
        // this same binder, so both use the same row blueprints.
        recyclerView.adapter = p1.c.c.b.f(adapterPresenter, itemBinder)
        searchButton = findViewById(ViewIds.searchButton)
        searchButton.setOnClickListener(ApplyClickListener(this))
        // Keyboard visibility changes arrive as a boolean at BooleanResultHandler.
        watchKeyboardVisibility(this, listener = BooleanResultHandler(this))

        // The view model is the only source of screen state; the activity reacts to its loading,
        // dialog and event streams.
        viewModel.loadingState.observe(this, LoadedStateObserver<Any?>(this))
        viewModel.view.observe(this, DialogObserver<Any?>(this))
        viewModel.event.observe(this, FilterEventObserver<Any?>(this))
        observeRows()
    }

    /**
     * Runs with the component as receiver so its streams read as plain names; this@FiltersActivity
     * is needed because a bare this would mean the component.
     */
    private fun observeRows() = with(component) {
        choiceClicks.observe(this@FiltersActivity, ItemEventObserver<Any?>(this@FiltersActivity))
        fromRangeChanges.observe(this@FiltersActivity, ScreenEventObserver<Any?>(this@FiltersActivity))
        toRangeChanges.observe(this@FiltersActivity, ItemChangeHandler(this@FiltersActivity))
        costAreaClicks.observe(this@FiltersActivity, CostAreaHandler(this@FiltersActivity))
        roomsTypeClicks.observe(this@FiltersActivity, RoomsTypeHandler(this@FiltersActivity))
        objectTypeClicks.observe(this@FiltersActivity, ObjectTypeHandler(this@FiltersActivity))
        singleSelections.observe(this@FiltersActivity, ItemValueHandler(this@FiltersActivity))
        multiSelections.observe(this@FiltersActivity, AreaListHandler(this@FiltersActivity))
        // A dismissal reported by the selection module is sent back to the view model rather than
        // handled here.
        dialogDismisses.observe(this@FiltersActivity, Observer { viewModel.hideFilterDialog() })
        // One FiltersValueConsumer class serves four streams; its first argument (0, 2, 3 or 5
        // here) selects its action, so each number must stay paired with its stream.
        clearClicks.observe(this@FiltersActivity, FiltersValueConsumer<Any?>(0, this@FiltersActivity))
        locationClicks.observe(this@FiltersActivity, FiltersValueConsumer<Any?>(2, this@FiltersActivity))
        categoryClicks.observe(this@FiltersActivity, FiltersValueConsumer<Any?>(3, this@FiltersActivity))
        propertyTypeClicks.observe(this@FiltersActivity, FiltersValueConsumer<Any?>(5, this@FiltersActivity))
        // Clicks on the rental-rate row call showRentalRate, while values from the rent-type row
        // call setRentalRate.
        rentalRateClicks.observe(this@FiltersActivity, Observer { viewModel.showRentalRate(it) })
        rentTypeClicks.observe(this@FiltersActivity, Observer { viewModel.setRentalRate(it) })
        photosChanges.observe(this@FiltersActivity, Observer { viewModel.setHasPhotos(it) })
        facingChanges.observe(this@FiltersActivity, Observer { viewModel.setWithFacing(it) })
        noDepositChanges.observe(this@FiltersActivity, Observer { viewModel.setNoDeposit(it) })
        notLastFloorChanges.observe(this@FiltersActivity, Observer { viewModel.setNotLastFloor(it) })
        commissionChanges.observe(this@FiltersActivity, Observer { viewModel.setCommission(it) })
        noCommissionChanges.observe(this@FiltersActivity, Observer { viewModel.setWithoutCommission(it) })
        // Added words go to setSearchText and removed words to setSearchQuery, two separate
        // view-model setters.
        addWordChanges.observe(this@FiltersActivity, Observer { viewModel.setSearchText(it) })
        removeWordChanges.observe(this@FiltersActivity, Observer { viewModel.setSearchQuery(it) })
    }

    /**
     * Region (request 3) and districts/metro (request 1) come back from their pickers; a cancelled
     * pick changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent counts as no result, since both extras below are read from it.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // If the region extra is absent, let skips the call and the current region stays.
            3 -> data.getParcelableExtra<FilterArea>("key_region")?.let { viewModel.selectRegion(it) }
            // The list is passed as read and may be null when the key is absent; any other request
            // code falls through the when with no effect.
            1 -> viewModel.setSuggestedAreas(data.getParcelableArrayListExtra("key_locations"))
        }
    }

    companion object {
        @JvmStatic
        fun getDialog(activity: FiltersActivity): Dialog? = activity.dialog
    }
}

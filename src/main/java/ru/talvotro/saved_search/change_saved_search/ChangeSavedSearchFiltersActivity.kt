/*
 * Hosts the saved-search filter editor. onCreate reads the saved search from the intent and builds
 * ChangeSavedSearchFiltersComponent with it, which injects the view model, list binder and dialog
 * factories; then it wires the list, the toolbar, Save and the keyboard watcher. After that, every
 * interaction runs through observed streams: the view model's state, commands and actions, and
 * each filter row's clicks and changes, which become view-model calls or dialogs. Picker screens
 * answer through onActivityResult, which passes a region or a list of areas to the view model.
 */
package ru.talvotro.saved_search.change_saved_search

import ru.talvotro.appcommon.helpers.watchKeyboardVisibility
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.feature.savedsearch.R
import app.filters.adapter.ActivityResultObserver
import app.filters.adapter.ApplyClickListener
import app.filters.adapter.BackClickListener
import app.filters.adapter.BooleanCallback
import app.filters.adapter.CostAreaObserver
import app.filters.adapter.DialogObserver
import app.filters.adapter.DictionaryObserver
import app.filters.adapter.FilterChangeObserver
import app.filters.adapter.FilterValueObserver
import app.filters.adapter.IntegerObserver
import app.filters.adapter.LoadingStateObserver
import app.filters.adapter.ObjectTypeObserver
import app.filters.adapter.PairObserver
import app.filters.adapter.RoomsTypeObserver
import app.filters.adapter.ScreenEventObserver
import app.filters.adapter.SearchFilterViewModel
import app.navigation.Routable
import app.res.LoadingErrorView
import app.selection.dialog.SelectionController
import app.selection.dialog.SelectionDialog
import app.ui.DialogFactory
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.userItem.SavedSearch
import ru.talvotro.saved_search.change_saved_search.di.ChangeSavedSearchFiltersComponent
import ru.talvotro.saved_search.change_saved_search.redesign.di.ChangeSavedSearchFiltersDependencies
import app.inject.di.componentDependencies

/**
 * Edits the filters of the saved search given as "saved_search": the rows of its filter's state,
 * the choice dialogs they open, and Save, which sends the search with the new filters and closes.
 */
class ChangeSavedSearchFiltersActivity : androidx.appcompat.app.AppCompatActivity() {

    /**
     * This field and the six below it are set only by component.inject, so they can't be read
     * before that call in onCreate. recyclerView, saveButton and viewSwitcher are set later in
     * onCreate, once the layout is inflated.
     */
    lateinit var viewModel: SearchFilterViewModel
    lateinit var activityIntentFactory: Routable
    lateinit var adapterPresenter: p1.c.c.b.a
    lateinit var itemBinder: p1.c.c.a
    lateinit var singleSelectDialogFactory: SelectionController
    lateinit var multiSelectDialogFactory: SelectionDialog
    internal lateinit var dialogFactory: DialogFactory
    lateinit var recyclerView: RecyclerView
    lateinit var saveButton: View
    lateinit var viewSwitcher: LoadingErrorView

    /** The dialog on screen, if any; DialogObserver shows and forgets it. */
    var dialog: Dialog? = null

    lateinit var component: ChangeSavedSearchFiltersComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search is null when the intent has no "saved_search" extra. The component takes a
        // nullable search and passes it to the view model unchanged.
        val savedSearch = intent.getParcelableExtra<SavedSearch>("saved_search")
        val dependencies = componentDependencies(this)[ChangeSavedSearchFiltersDependencies::class.java] as ChangeSavedSearchFiltersDependencies
        // Building the component and injecting must come before the view setup below, because the
        // adapter needs adapterPresenter and itemBinder and the observers need viewModel.
        component = ChangeSavedSearchFiltersComponent(dependencies, this, savedSearch)
        component.inject(this)

        setContentView(R.layout.change_saved_search_filters_activity)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BackClickListener(this))
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = p1.c.c.b.f(adapterPresenter, itemBinder)
        // This follows setContentView, since it needs the inflated container.
        viewSwitcher = LoadingErrorView(findViewById<ViewGroup>(R.id.container), R.id.recyclerView)
        saveButton = findViewById(R.id.saveButton)
        saveButton.setOnClickListener(ApplyClickListener(this))
        watchKeyboardVisibility(this, listener = BooleanCallback(this))

        // Each observer is bound to this activity as lifecycle owner, so it is removed on destroy.
        // A recreated activity subscribes again to the view model that ViewModelProviders keeps.
        viewModel.loadingState.observe(this, LoadingStateObserver(this))
        viewModel.commands.observe(this, DialogObserver(this))
        viewModel.actions.observe(this, ActivityResultObserver(this))
        observeRows()
    }

    /**
     * Inside with, this is the component, so owner names the activity explicitly; rows,
     * singleSelections, multiSelections and dialogDismisses resolve on the component.
     */
    private fun observeRows() = with(component) {
        val owner = this@ChangeSavedSearchFiltersActivity
        // Each of these observer classes is given the activity as its argument.
        rows.choiceClicks.observe(owner, ScreenEventObserver(owner))
        rows.fromRangeChanges.observe(owner, FilterChangeObserver(owner))
        rows.toRangeChanges.observe(owner, FilterValueObserver(owner))
        rows.costAreaClicks.observe(owner, CostAreaObserver(owner))
        rows.roomsTypeClicks.observe(owner, RoomsTypeObserver(owner))
        rows.objectTypeClicks.observe(owner, ObjectTypeObserver(owner))
        rows.commissionChanges.observe(owner, IntegerObserver(owner))
        singleSelections.observe(owner, DictionaryObserver(owner))
        multiSelections.observe(owner, PairObserver(owner))
        // dialogDismisses is the one stream that the component hands to both choice-dialog
        // presenters and to DismissDialogProvider. A dismissal from any of those dialogs therefore
        // ends up calling clearCommands here.
        dialogDismisses.observe(owner, Observer { viewModel.clearCommands() })
        rows.locationClicks.observe(owner, Observer { viewModel.showSuggestedAreas() })
        rows.categoryClicks.observe(owner, Observer { viewModel.showCategory() })
        rows.propertyTypeClicks.observe(owner, Observer { viewModel.showPropertyType() })
        rows.rentalRateClicks.observe(owner, Observer { viewModel.showRentalRate(it) })
        rows.rentTypeClicks.observe(owner, Observer { viewModel.setRentalRate(it) })
        rows.photosChanges.observe(owner, Observer { viewModel.setFilterW(it) })
        rows.facingChanges.observe(owner, Observer { viewModel.setFilterV(it) })
        rows.noDepositChanges.observe(owner, Observer { viewModel.setFilterH(it) })
        rows.notLastFloorChanges.observe(owner, Observer { viewModel.setFilterT(it) })
        rows.noCommissionChanges.observe(owner, Observer { viewModel.setFilterX(it) })
        rows.addWordChanges.observe(owner, Observer { viewModel.setFilterName(it) })
        rows.removeWordChanges.observe(owner, Observer { viewModel.setFilterO2(it) })
    }

    /**
     * Region (request 3) and districts/metro (request 1) come back from their pickers; a cancelled
     * pick changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent also returns here, so the branches below can read extras without
        // checking the intent.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // If the "key_region" extra is missing, the value is null and let skips setRegion.
            3 -> data.getParcelableExtra<FilterArea>("key_region")?.let { viewModel.setRegion(it) }
            // Any other request code matches neither branch and changes nothing.
            1 -> viewModel.setSuggestedAreas(data.getParcelableArrayListExtra("key_locations"))
        }
    }
}

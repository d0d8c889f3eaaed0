/*
 * Shows a full-screen dialog where the user edits the filters of a saved search. newInstance
 * stores the SavedSearch in the fragment's arguments, and onCreate passes it to a Dagger component
 * that fills the view model, the adapter parts and the many typed event sources. onCreateView
 * inflates the layout, builds the list adapter, connects each event source to a view-model call,
 * and attaches observers to the view model's response, filter and navigation streams. Results from
 * the map, location suggestion and choice screens come back through onActivityResult, which routes
 * them by request code into the view model. onCreate must run before onCreateView, because the
 * view code reads the injected fields.
 */
package app.filter.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.talvotro.appcommon.helpers.watchKeyboardVisibility
import app.inject.di.componentDependencies
import app.ui.res.p
import ru.talvotro.api.entity.item.ApartmentMaterial
import ru.talvotro.api.entity.item.CommercialDescription
import ru.talvotro.api.entity.item.ConstructionMaterial
import ru.talvotro.api.entity.item.ConstructionStage
import ru.talvotro.api.entity.item.DistanceFromMetro
import ru.talvotro.api.entity.item.HouseDescription
import ru.talvotro.api.entity.item.HouseMaterial
import ru.talvotro.api.entity.item.PlotDescription
import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.userItem.SavedSearch
import ru.talvotro.core.R as CoreR
import com.platform.android.analytics.AnalyticsTracker
import app.selection.dialog.SelectableItem
import ru.talvotro.features.FeatureToggles
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.object_type.ObjectType
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.all_filters.NewBuildingPropertyType
import ru.talvotro.saved_search.R
import ru.talvotro.saved_search.change_saved_search.redesign.di.ChangeSavedSearchFiltersDependencies
import ru.talvotro.saved_search.change_saved_search.redesign.di.DaggerChangeSavedSearchFiltersComponent
import app.numericrange.NumericRangeChange
import javax.inject.Inject
import javax.inject.Named
import kotlin.reflect.KClass

class ChangeSavedSearchFiltersFragment : DialogFragment() {

    /**
     * Receives every filter change made on this screen and exposes the streams observed in
     * onCreateView; set by the inject call in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: SearchFilterViewModel

    @Inject lateinit var itemBinder: p1.c.c.a

    @Inject lateinit var adapterPresenter: p1.c.c.b.a

    @Inject lateinit var fragmentsFactory: FeatureToggles

    @Inject lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Typed event sources for the filter rows; the type argument decides which view-model call
     * observeEvents forwards a value to.
     */
    @Inject lateinit var itemTypeClicks: p1.c.a.a0.v0.a<ItemType>

    @Inject lateinit var distanceFromMetroClicks: p1.c.a.a0.v0.a<DistanceFromMetro>

    @Inject lateinit var roomsTypeClicks: p1.c.a.a0.v0.a<RoomsType>

    @Inject lateinit var costAreaClicks: p1.c.a.a0.v0.a<CostArea>

    @Inject lateinit var rentTypeClicks: p1.c.a.a0.v0.a<RentalRate>

    @Inject lateinit var propertyTypeClicks: p1.c.a.a0.v0.a<PropertyType>

    @Inject lateinit var objectTypeClicks: p1.c.a.a0.v0.a<ObjectType>

    @Inject lateinit var apartmentMaterialTypeClicks: p1.c.a.a0.v0.a<ApartmentMaterial>

    @Inject lateinit var constructionMaterialTypeClicks: p1.c.a.a0.v0.a<ConstructionMaterial>

    @Inject lateinit var houseMaterialTypeClicks: p1.c.a.a0.v0.a<HouseMaterial>

    @Inject lateinit var houseTypeClicks: p1.c.a.a0.v0.a<HouseDescription>

    @Inject lateinit var plotDescriptionClicks: p1.c.a.a0.v0.a<PlotDescription>

    @Inject lateinit var commercialDescriptionClicks: p1.c.a.a0.v0.a<CommercialDescription>

    @Inject lateinit var constructionStageTypeClicks: p1.c.a.a0.v0.a<ConstructionStage>

    @Inject lateinit var developmentPropertyTypeClicks: p1.c.a.a0.v0.a<NewBuildingPropertyType>

    /**
     * Named qualifiers are needed because several sources share one type argument, for example
     * four carry Boolean and five carry Unit, and Dagger cannot tell them apart by type alone.
     */
    @Inject @field:Named("hide_show_clicks") lateinit var onHideShowClicks: p1.c.a.a0.v0.a<Unit>

    /**
     * Carries the class of the filter whose selection view was tapped; onCreateView hands it to
     * CommandObserver instead of forwarding it to the view model.
     */
    @Inject @field:Named("choice_clicks") lateinit var onSelectableViewClicked: p1.c.a.a0.v0.a<KClass<*>>

    @Inject @field:Named("region_clicks") lateinit var regionClicks: p1.c.a.a0.v0.a<String>

    @Inject @field:Named("location_clicks") lateinit var locationClicks: p1.c.a.a0.v0.a<Unit>

    @Inject @field:Named("add_word_input_changes") lateinit var addWordInputChanges: p1.c.a.a0.v0.a<String>

    @Inject @field:Named("remove_word_input_changes") lateinit var removeWordInputChanges: p1.c.a.a0.v0.a<String>

    /**
     * Lower and upper bounds of a numeric range arrive on separate sources and go to
     * FromNumericRangeObserver and ToNumericRangeObserver.
     */
    @Inject @field:Named("from_numeric_range_input_changes") lateinit var fromRangeValueChanges: p1.c.a.a0.v0.a<NumericRangeChange>

    @Inject @field:Named("to_numeric_range_input_changes") lateinit var toRangeValueChanges: p1.c.a.a0.v0.a<NumericRangeChange>

    @Inject @field:Named("is_not_last_floor_changes") lateinit var isNotLastFloorConsumer: p1.c.a.a0.v0.a<Boolean>

    @Inject @field:Named("additional_button_clicks") lateinit var onAdditionalButtonClicks: p1.c.a.a0.v0.a<Unit>

    @Inject @field:Named("commission_changes") lateinit var commissionChanges: p1.c.a.a0.v0.a<Int>

    @Inject @field:Named("no_commission-changes") lateinit var noCommissionChanges: p1.c.a.a0.v0.a<Boolean>

    @Inject @field:Named("pledge_changes") lateinit var pledgeChanges: p1.c.a.a0.v0.a<Boolean>

    @Inject @field:Named("facing_changes") lateinit var facingChanges: p1.c.a.a0.v0.a<Boolean>

    @Inject @field:Named("dismiss_consumer") lateinit var dismissConsumer: p1.c.a.a0.v0.a<Unit>

    @Inject @field:Named("location_clear_clicks") lateinit var locationClearClicks: p1.c.a.a0.v0.a<Unit>

    var choiceDialog: Dialog? = null
    
    /**
     * Assigned in onCreateView together with the three views below; reading any of them before
     * that throws.
     */
    lateinit var fragmentView: View
    
    lateinit var toolbar: Toolbar
    
    lateinit var recyclerView: RecyclerView

    lateinit var saveMySearch: AppCompatButton

    var bottomSheet: com.google.android.material.bottomsheet.BottomSheetDialogFragment? = null

    /**
     * Keyboard-visibility watcher created in onCreateView; stays null when the fragment had no
     * activity at that moment.
     */
    var subscription: p1.c.a.a0.a? = null

    /**
     * Full-screen dialog style, so the filter list covers the whole screen instead of a floating
     * window.
     */
    override fun getTheme() = CoreR.style.Widget_Talvotro_FullScreenDialog

    /**
     * RU: Начать наблюдение за выборами в фильтрах.
     */
    fun observeEvents() {
        // Each source is given the fragment and a callback that passes the emitted value to the
        // view model.
        fromRangeValueChanges.a(this, FromNumericRangeObserver(this))
        toRangeValueChanges.a(this, ToNumericRangeObserver(this))
        // A dismissal carries no value and only clears the view model's filter events, the same
        // reset done after choice results.
        dismissConsumer.a(this) { viewModel.resetFilterEvents() }

        regionClicks.a(this) { viewModel.openAreaMap() }
        itemTypeClicks.a(this) { viewModel.setItemType(it) }
        addWordInputChanges.a(this) { viewModel.onAddWordInputChanged(it) }
        removeWordInputChanges.a(this) { viewModel.onRemoveWordInputChanged(it) }
        locationClicks.a(this) { viewModel.onAreaSelectionRequested() }
        locationClearClicks.a(this) { viewModel.clearFilterArea() }
        isNotLastFloorConsumer.a(this) { viewModel.onNotLastFloorChanged(it) }
        // Single-valued filters are assigned directly as view-model properties, while multi-valued
        // ones below go through toggle methods.
        costAreaClicks.a(this) { viewModel.costArea = it }
        onAdditionalButtonClicks.a(this) { viewModel.openRoomsPicker() }
        rentTypeClicks.a(this) { viewModel.openSearchOnMap() }
        propertyTypeClicks.a(this) { viewModel.propertyType = it }
        objectTypeClicks.a(this) { viewModel.objectType = it }
        commissionChanges.a(this) { viewModel.onCommissionChanged(it) }
        noCommissionChanges.a(this) { viewModel.onNoCommissionChanged(it) }
        pledgeChanges.a(this) { viewModel.onPledgeChanged(it) }
        facingChanges.a(this) { viewModel.onFacingChanged(it) }
        roomsTypeClicks.a(this, Observer { viewModel.toggleRoomsType(it) })
        distanceFromMetroClicks.a(this) { viewModel.distanceFromMetro = it }
        apartmentMaterialTypeClicks.a(this, Observer { viewModel.toggleApartmentMaterial(it) })
        houseMaterialTypeClicks.a(this, Observer { viewModel.toggleHouseMaterial(it) })
        houseTypeClicks.a(this, Observer { viewModel.toggleHouseDescription(it) })
        commercialDescriptionClicks.a(this, Observer { viewModel.toggleCommercialDescription(it) })
        plotDescriptionClicks.a(this, Observer { viewModel.togglePlotDescription(it) })
        constructionMaterialTypeClicks.a(this, Observer { viewModel.toggleConstructionMaterial(it) })
        onHideShowClicks.a(this) { viewModel.toggleSubscriptionFlag() }
        constructionStageTypeClicks.a(this) { viewModel.constructionStage = it }
        developmentPropertyTypeClicks.a(this, Observer { viewModel.toggleNewBuildingPropertyType(it) })
    }

    /**
     * RU: Создание нужных объектов. Вызывается системой.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when there are no arguments or no entry under SAVED_SEARCH, for instance when the
        // fragment is built without newInstance; the null is still passed to the builder.
        val savedSearch = arguments?.getParcelable<SavedSearch>(SAVED_SEARCH)

        // Looks up this screen's dependencies in the host activity's component map; if the entry
        // is absent, casting null to the non-null type throws.
        val dependencies = componentDependencies(requireActivity())[ChangeSavedSearchFiltersDependencies::class.java] as ChangeSavedSearchFiltersDependencies
        // The host must be an AppCompatActivity, otherwise this cast throws.
        val appCompatActivity = activity as AppCompatActivity

        // Injecting here, before onCreateView, guarantees that every @Inject field the view code
        // reads is set.
        DaggerChangeSavedSearchFiltersComponent.builder()
            .dependencies(dependencies)
            .searchFragment(this)
            .searchActivity(appCompatActivity)
            .savedSearchInstance(savedSearch)
            .build()
            .inject(this)
    }

    /**
     * RU: Создание отображения. Вызывается системой.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        fragmentView = inflater.inflate(R.layout.filters_for_my_search_fragment, container, false)

        toolbar = fragmentView.findViewById(R.id.toolbar)
        // Taps on the navigation icon go to DismissClickListener.
        toolbar.setNavigationOnClickListener(DismissClickListener(this))

        recyclerView = fragmentView.findViewById(R.id.recyclerView)
        saveMySearch = fragmentView.findViewById(R.id.saveMySearch)

        val adapter = p1.c.c.b.f(adapterPresenter, itemBinder)
        // Stable ids must be set before the adapter is attached, because RecyclerView throws if
        // this changes once the adapter has observers.
        adapter.setHasStableIds(true)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)

        saveMySearch.setOnClickListener(RefreshClickListener(this))

        // The let skips the watcher and leaves subscription null when no activity is attached.
        subscription = activity?.let { watchKeyboardVisibility(it, listener = VisibilityCallback(this)) }

        // Event wiring comes after the views exist and after injection, since it needs both the
        // sources and the view model.
        observeEvents()

        // Output observers are attached only after the list, button and input wiring are in place.
        viewModel.apiResponseEvents.a(this, LoadingStateObserver(this))
        onSelectableViewClicked.a(this, CommandObserver(this))
        viewModel.filterEvents.observe(this, DialogStateObserver(this))
        viewModel.navigationEvents.a(this, NavigationObserver(this))

        return fragmentView
    }

    /**
     * RU: Настройка анимации окна диалога. Вызывается системой.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The safe calls leave animations unset when the fragment has no dialog or window, e.g.
        // when it is not shown as a dialog.
        dialog?.window?.attributes?.windowAnimations = CoreR.style.DialogAnimation
    }

    /**
     * RU: Отмена подписки, созданной при создании отображения.
     */
    override fun onDestroyView() {
        // The safe casts skip the call when no watcher was created in onCreateView.
        super.onDestroyView()

        (subscription as p?)?.b()
    }

    /**
     * RU: Приём результатов работы дополнительных экранов. Вызывается системой.
     *
     * @param requestCode код запроса
     * @param resultCode целочисленный результат, который Dependent Activity возвращает
     * своему родителю. Это могут быть как стандартные результаты, такие как RESULT_CANCELED,
     * так и любые определяемые пользователем значения, начиная с RESULT_FIRST_USER
     * @param data дополнительные данные, возвращающиеся вызывающей деятельности
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is handled, so a cancelled or other result leaves the filters unchanged,
        // and an unknown request code falls through with no effect.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                AREA_MAP_REQUEST_CODE -> {
                    // A missing intent or extra yields null, which is still written as the filter
                    // area.
                    val filterArea = data?.getParcelableExtra<FilterArea>(KEY_REGION_RESULT)
                    viewModel.filterArea = filterArea
                    // Returns the list to its first row after the area changes.
                    recyclerView.scrollToPosition(0)
                }
                AREA_SUGGEST_REQUEST_CODE -> {
                    // A missing list is passed on as null rather than as an empty list.
                    val filterAreas = data?.getParcelableArrayListExtra<FilterArea>(KEY_LOCATIONS)
                    viewModel.setSuggestedAreas(filterAreas)
                }
                CHOICE_REQUEST_CODE -> {
                    // Returns early without data, so resetFilterEvents is skipped too.
                    data ?: return
                    // The extra is read as Serializable and cast with as?, so a missing or
                    // differently typed extra reaches onSelectableItemsChosen as null; the element
                    // type is not checked, hence the suppression.
                    @Suppress("UNCHECKED_CAST")
                    viewModel.onSelectableItemsChosen(data.getSerializableExtra(SELECTED_ITEMS) as? ArrayList<SelectableItem>)
                    viewModel.resetFilterEvents()
                }
                SINGLE_CHOICE_REQUEST_CODE -> {
                    // A missing or wrong extra skips the choice, but when data is present the
                    // filter events are still reset.
                    data ?: return
                    (data.getSerializableExtra(SELECTED_ITEM) as? SelectableItem)?.let {
                        viewModel.onSelectableItemChosen(it)
                    }
                    viewModel.resetFilterEvents()
                }
            }
        }
    }

    companion object {

        /**
         * Bundle key under which newInstance stores the search and onCreate reads it back.
         */
        private const val SAVED_SEARCH = "saved_search"

        /**
         * Extra keys read in onActivityResult for the list, area and selection results.
         */
        private const val KEY_LOCATIONS = "key_locations"
        private const val SELECTED_ITEMS = "selected_items"
        private const val KEY_REGION_RESULT = "key_region_result"
        private const val SELECTED_ITEM = "selected_item"

        /**
         * Distinct request codes let onActivityResult tell the returning screens apart; two equal
         * codes would send one screen's result into the other's branch.
         */
        private const val AREA_SUGGEST_REQUEST_CODE = 1
        private const val CHOICE_REQUEST_CODE = 2
        private const val AREA_MAP_REQUEST_CODE = 3
        private const val SINGLE_CHOICE_REQUEST_CODE = 4

        /**
         * Putting the search in arguments rather than a field keeps it across fragment recreation,
         * since the system restores a fragment's arguments.
         */
        fun newInstance(savedSearch: SavedSearch): ChangeSavedSearchFiltersFragment {
            val fragment = ChangeSavedSearchFiltersFragment()
            val bundle = Bundle()
            bundle.putParcelable(SAVED_SEARCH, savedSearch)
            fragment.arguments = bundle
            return fragment
        }
    }
}

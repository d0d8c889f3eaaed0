/*
 * Shows search filters in a full-screen dialog, with the filter rows rendered in a RecyclerView by
 * an injected adapter presenter and item binder. onCreate builds the Dagger component from the
 * host's dependencies and the filter passed in the arguments, injects the fragment, and loads that
 * filter into the view model. onCreateView then wires the views and subscribes to the view model's
 * live data and to the injected click and change consumers. Each user action reaches the view
 * model through one of those consumers, and results from other screens come back through
 * onActivityResult. Injection in onCreate must come before onCreateView, because every lateinit
 * field that onCreateView reads is set by it.
 */
package app.di.factories.filters

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.factories.filters.di.DaggerFiltersComponent
import app.numericrange.NumericRangeChange
import app.filters.ids.LayoutIds
import app.filters.ids.ViewIds
import app.AppNavigator
import app.navigation.Deeplinkable
import app.navigation.Routable
import app.res.StyleResources
import app.selection.dialog.SelectableItem
import app.ui.DialogCreator
import p1.c.a.a0.v0.DismissConsumer
import app.ui.res.Disposable
import app.inject.di.componentDependencies
import app.savedsearch.main.gone
import app.ui.res.show
import com.fenrozo.konveyor.ItemBinder
import com.fenrozo.konveyor.adapter.AdapterPresenter
import com.fenrozo.konveyor.adapter.SimpleRecyclerAdapter
import javax.inject.Inject
import javax.inject.Named
import kotlin.reflect.KClass
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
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
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.design.widgets.CountAnimationTextView
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.object_type.ObjectType
import ru.talvotro.filters.adapter.rooms_type.RoomsType
import ru.talvotro.filters.all_filters.NewBuildingPropertyType
import ru.talvotro.filters.all_filters.di.FiltersDependencies

internal class SearchFiltersFragment : DialogFragment() {

    /**
     * Read only to decide which of the two search buttons to show in onCreateView.
     */
    @Inject
    lateinit var features: AppNavigator

    @Inject
    lateinit var viewModel: SearchFilterViewModel

    @Inject
    lateinit var itemBinder: ItemBinder
    @Inject
    lateinit var adapterPresenter: AdapterPresenter
    @Inject
    lateinit var fragmentsFactory: Deeplinkable
    @Inject
    lateinit var router: Routable
    @Inject
    lateinit var analyticsTracker: DialogCreator
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fragmentView: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchButton: View
    private lateinit var counter: CountAnimationTextView
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarButton: Button

    var activeDialog: Dialog? = null
    var isDialogShown: Boolean = false
    /**
     * Disposed in onDestroyView when set; the reference is kept after disposal.
     */
    var subscriptions: Disposable? = null
    /**
     * Dismissed with state loss allowed and set to null in onDestroyView, so a bottom sheet opened
     * from this screen does not outlive its view.
     */
    var childFragment: BottomSheetDialogFragment? = null

    @Inject
    @field:Named("region_clicks")
    lateinit var regionClicks: DismissConsumer<String>

    @Inject
    @field:Named("location_clicks")
    lateinit var locationClicks: DismissConsumer<Unit>

    @Inject
    @field:Named("location_clear_clicks")
    lateinit var locationClearClicks: DismissConsumer<Unit>

    @Inject
    @field:Named("choice_clicks")
    lateinit var onSelectableViewClicked: DismissConsumer<KClass<*>>

    /**
     * Unqualified consumers are told apart only by their type argument, so each of these types can
     * have just one unqualified binding in the component.
     */
    @Inject
    lateinit var itemTypeClicks: DismissConsumer<ItemType>

    @Inject
    lateinit var distanceFromMetroClicks: DismissConsumer<DistanceFromMetro>

    @Inject
    lateinit var costAreaClicks: DismissConsumer<CostArea>

    @Inject
    lateinit var roomsTypeClicks: DismissConsumer<RoomsType>

    @Inject
    @field:Named("commission_changes")
    lateinit var commissionChanges: DismissConsumer<Int>

    /**
     * Qualifier strings must match the component's bindings character for character, or the
     * component fails to build.
     */
    @Inject
    @field:Named("no_commission-changes")
    lateinit var noCommissionChanges: DismissConsumer<Boolean>

    @Inject
    @field:Named("pledge_changes")
    lateinit var pledgeChanges: DismissConsumer<Boolean>

    @Inject
    @field:Named("facing_changes")
    lateinit var facingChanges: DismissConsumer<Boolean>

    @Inject
    @field:Named("is_not_last_floor_changes")
    lateinit var isNotLastFloorConsumer: DismissConsumer<Boolean>

    @Inject
    @field:Named("add_word_input_changes")
    lateinit var addWordInputChanges: DismissConsumer<String>

    @Inject
    @field:Named("remove_word_input_changes")
    lateinit var removeWordInputChanges: DismissConsumer<String>

    @Inject
    lateinit var houseTypeClicks: DismissConsumer<HouseDescription>

    @Inject
    lateinit var rentTypeClicks: DismissConsumer<RentalRate>

    @Inject
    lateinit var commercialDescriptionClicks: DismissConsumer<CommercialDescription>

    @Inject
    lateinit var plotDescriptionClicks: DismissConsumer<PlotDescription>

    @Inject
    lateinit var apartmentMaterialTypeClicks: DismissConsumer<ApartmentMaterial>

    @Inject
    lateinit var houseMaterialTypeClicks: DismissConsumer<HouseMaterial>

    @Inject
    lateinit var objectTypeClicks: DismissConsumer<ObjectType>

    @Inject
    lateinit var propertyTypeClicks: DismissConsumer<PropertyType>

    @Inject
    lateinit var constructionMaterialTypeClicks: DismissConsumer<ConstructionMaterial>

    @Inject
    @field:Named("hide_show_clicks")
    lateinit var onHideShowClicks: DismissConsumer<Unit>

    @Inject
    lateinit var constructionStageTypeClicks: DismissConsumer<ConstructionStage>

    @Inject
    lateinit var developmentPropertyTypeClicks: DismissConsumer<NewBuildingPropertyType>

    @Inject
    @field:Named("from_numeric_range_input_changes")
    lateinit var fromRangeValueChanges: DismissConsumer<NumericRangeChange>

    @Inject
    @field:Named("to_numeric_range_input_changes")
    lateinit var toRangeValueChanges: DismissConsumer<NumericRangeChange>

    @Inject
    @field:Named("additional_button_clicks")
    lateinit var onAdditionalButtonClicks: DismissConsumer<Unit>

    /**
     * Every value this stream emits hides the content through the view model, the same as the
     * toolbar buttons.
     */
    @Inject
    @field:Named("dismiss_consumer")
    lateinit var dismissConsumer: DismissConsumer<Unit>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when no arguments were set or when newInstance was given null; the component is
        // still built with that value.
        val searchItemsFilter = arguments?.getParcelable<SearchItemsFilter>(arg_searchItemsFilter)

        // The map lookup is cast to FiltersDependencies, so the host must register an entry under
        // that class or the cast throws.
        val dependencies = componentDependencies(requireContext())[FiltersDependencies::class.java] as FiltersDependencies
        // Throws ClassCastException if the host activity is not an AppCompatActivity, because the
        // component requires one.
        val appCompatActivity = activity as AppCompatActivity

        // inject(this) fills every @Inject field; nothing in the fragment may read them before
        // this call returns.
        DaggerFiltersComponent.builder()
                .filtersDependencies(dependencies)
                .searchItemsFilter(searchItemsFilter)
                .fragment(this)
                .activity(appCompatActivity)
                .build()
                .inject(this)

        // Only a passed-in filter is loaded, so with null arguments the view model keeps whatever
        // state it starts with.
        if (searchItemsFilter != null) {
            viewModel.loadFilter(searchItemsFilter, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching, as onCreateView requires; the framework adds
        // the returned view itself.
        fragmentView = inflater.inflate(LayoutIds.filters_fragment,container,false)
        toolbar = fragmentView.findViewById(ViewIds.toolbar)
        toolbarButton = fragmentView.findViewById(ViewIds.toolbarButton)
        // Both the toolbar button and the navigation icon go through hideContent rather than
        // dismissing the dialog directly.
        toolbarButton.setOnClickListener { viewModel.hideContent() }
        toolbar.setNavigationOnClickListener { viewModel.hideContent() }
        recyclerView = fragmentView.findViewById(ViewIds.recyclerView)

        // Exactly one of the two search buttons stays visible and the other is gone; searchButton
        // points to the visible one, so the click listener below is set on the button the user
        // sees.
        if (features.isSearchWithCounterEnabled()) {
            fragmentView.findViewById<View>(ViewIds.searchButtonWithoutCounter).gone()
            searchButton = fragmentView.findViewById<View>(ViewIds.searchButton).apply { show() }
        } else {
            fragmentView.findViewById<View>(ViewIds.searchButton).gone()
            searchButton = fragmentView.findViewById<View>(ViewIds.searchButtonWithoutCounter).apply { show() }
        }
        counter = fragmentView.findViewById(ViewIds.counter)
        counter.animateCount(800)

        recyclerView.addOnScrollListener(ChipsAttachListener())
        // Stable ids let the RecyclerView keep item views and animations across updates, which
        // needs the binder's items to supply unique ids.
        val itemAdapter = SimpleRecyclerAdapter(adapterPresenter, itemBinder).apply { setHasStableIds(true) }
        recyclerView.apply {
            // With nested scrolling off, the list does not pass nested scroll events to its
            // parents.
            isNestedScrollingEnabled = false
        }
        recyclerView.adapter = itemAdapter
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
        }
        searchButton.setOnClickListener(SearchClickListener(this))
        fragmentView.viewTreeObserver.addOnGlobalLayoutListener(KeyboardVisibilityListener(this))

        // Click consumers are subscribed before the view-model observers below; all of them use
        // the fragment as lifecycle owner.
        observeClicks()

        viewModel.loadingState.observe(this, LoadingStateObserver(this))
        viewModel.navigationEvents.observe(this, CounterObserver(this))
        onSelectableViewClicked.observe(this, FlowEventRouter(this))
        viewModel.screenState.observe(this, DialogObserver(this))
        viewModel.getFilterActions().observe(this, SearchEventObserver(this))
        return fragmentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // getDialog() is null when the fragment is not shown as a dialog, so the safe calls skip
        // setting the window animation.
        super.getDialog()?.window?.attributes?.windowAnimations = StyleResources.DialogAnimation
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing with state loss allowed avoids an exception when the view is destroyed after
        // the state has been saved.
        childFragment?.dismissAllowingStateLoss()
        childFragment = null
        subscriptions?.dispose()
    }

    override fun getTheme(): Int {
        // Supplies the style that makes this DialogFragment full screen.
        return StyleResources.Widget_Talvotro_FullScreenDialog
    }

    /**
     * Only RESULT_OK is handled; cancelled or other result codes leave the filter unchanged and
     * the content shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(resultCode) {
            Activity.RESULT_OK -> {
                when(requestCode) {
                    // Code 3 applies one area read from the result, which may be null if the extra
                    // is missing, and scrolls the list to the top so the change is visible.
                    3 -> {
                        viewModel.selectArea(data?.getParcelableExtra<FilterArea>("key_region_result"))
                        recyclerView.scrollToPosition(0)
                    }
                    // Code 1 passes the location list straight through; it is null when data or
                    // the extra is missing.
                    1 -> viewModel.setSuggestedAreas(data?.getParcelableArrayListExtra("key_locations"))
                    2 -> {
                        // Code 2 returns early on null data without hiding the content; a value
                        // that is not an ArrayList turns into null through the safe cast and is
                        // still passed to applySelectedItems.
                        if (data == null) return
                        val selectableList = data.getSerializableExtra("selected_items") as? ArrayList<SelectableItem<*>>
                        viewModel.applySelectedItems(selectableList)
                        viewModel.hideContent()
                    }
                    4 -> {
                        if (data == null) return
                        // Code 4 passes the item on only when the cast succeeds, but hides the
                        // content in either case.
                        val selectableItem = data.getSerializableExtra("selected_item") as? SelectableItem<*>
                        if (selectableItem != null) {
                            viewModel.onSelectableItemChosen(selectableItem)
                        }
                        viewModel.hideContent()
                    }
                }

            }
        }

    }

    companion object {

        /**
         * Bundle key shared by newInstance and onCreate; both sides must use the same string.
         */
        const val arg_searchItemsFilter = "search_item_filter"

        /**
         * The filter is written to the bundle even when null, so onCreate then reads null and
         * skips loading.
         */
        fun newInstance(searchItemsFilter: SearchItemsFilter?): SearchFiltersFragment {
            return  SearchFiltersFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(arg_searchItemsFilter, searchItemsFilter)
                }
            }
        }
    }

    /**
     * Routes each consumer to a single view-model call; the toggle calls take the clicked value
     * for multi-choice filters, and the select calls take it for single-choice ones.
     */
    private fun observeClicks() {
        // Range inputs have their own observer classes, one per bound, and each is given the
        // fragment.
        fromRangeValueChanges.observe(this, FromRangeChangesObserver(this))
        toRangeValueChanges.observe(this, ToRangeChangesObserver(this))
        dismissConsumer.observe(this, Observer { viewModel.hideContent() })

        regionClicks.observe(this, Observer {  viewModel.showAreaOnMap() })
        locationClicks.observe(this, Observer { viewModel.showSuggestedAreas() })
        locationClearClicks.observe(this, Observer { viewModel.clearKeywordFilter() })

        itemTypeClicks.observe(this, Observer { viewModel.selectItemType(it) })
        distanceFromMetroClicks.observe(this, Observer { viewModel.selectMetroDistance(it) })
        costAreaClicks.observe(this, Observer { viewModel.selectCostArea(it) })
        roomsTypeClicks.observe(this, Observer { viewModel.toggleRoomsType(it) })

        addWordInputChanges.observe(this, Observer { viewModel.setKeyword(it) })
        removeWordInputChanges.observe(this, Observer { viewModel.setDescriptionQuery(it) })

        houseMaterialTypeClicks.observe(this, Observer { viewModel.toggleHouseMaterial(it) })
        apartmentMaterialTypeClicks.observe(this, Observer { viewModel.toggleApartmentMaterial(it) })
        propertyTypeClicks.observe(this, Observer { viewModel.selectPropertyType(it) })
        objectTypeClicks.observe(this, Observer { viewModel.selectObjectType(it) })
        constructionStageTypeClicks.observe(this, Observer { viewModel.selectConstructionStage(it) })
        constructionMaterialTypeClicks.observe(this, Observer { viewModel.toggleConstructionMaterial(it) })
        developmentPropertyTypeClicks.observe(this, Observer { viewModel.toggleNewBuildingPropertyType(it) })
        houseTypeClicks.observe(this, Observer { viewModel.toggleHouseDescription(it) })
        plotDescriptionClicks.observe(this, Observer { viewModel.togglePlotDescription(it) })
        commercialDescriptionClicks.observe(this, Observer { viewModel.toggleCommercialDescription(it) })
        // The clicked rental rate is not passed on; each click only calls showItemsCount.
        rentTypeClicks.observe(this, Observer { viewModel.showItemsCount() })

        commissionChanges.observe(this, Observer { viewModel.setCommission(it) })
        noCommissionChanges.observe(this, Observer { viewModel.setNoCommission(it) })
        pledgeChanges.observe(this, Observer { viewModel.setPledge(it) })
        // The Boolean from facing changes is passed to publishState.
        facingChanges.observe(this, Observer { viewModel.publishState(it) })

        onHideShowClicks.observe(this, Observer {  viewModel.toggleHideShow() })
        isNotLastFloorConsumer.observe(this, Observer { viewModel.setNotLastFloor(it) })
        onAdditionalButtonClicks.observe(this, Observer { viewModel.showFeatures() })
    }
}

/*
 * Shows a bottom-sheet dialog for picking a region from a searchable list, and hands the chosen
 * area to the target fragment. onCreate reads the start region from arguments, builds the
 * dependency graph by hand and assigns the injected fields. onCreateView then wires the recycler,
 * search field, close button and LiveData observers to the view model. Loading, loaded and error
 * states switch the LoadingErrorView, while typing, row clicks and retry go back to the view
 * model. A RegionSelected event puts the area in an Intent, calls the target's onActivityResult
 * and dismisses the sheet.
 */
package app.factories.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.presenter.di.AdapterPresenterFactory
import app.adapter.ItemBinder
import app.adapter.items.ItemBlueprint
import com.fenrozo.konveyor.adapter.AdapterPresenter
import app.adapter.presenter.AdapterPresenterImpl
import app.adapter.presenter.ItemAdapter
import app.di.blueprints.BlueprintsFactory
import app.di.blueprints.EmptyModuleFactory
import app.ui.res.TextWatcherAdapter
import p1.c.a.a0.v0.DismissConsumer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.SetFactory
import dagger.internal.SingleCheck
import javax.inject.Inject
import ru.talvotro.core.extensions.dpToPx
import ru.talvotro.appcommon.helpers.hideKeyboard
import app.inject.di.componentDependencies
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.error.TypedError
import ru.talvotro.api.loading_state.LoadingState
import ru.talvotro.design.TextInputLayout
import ru.talvotro.filters.R
import app.factories.component.RegionDependencies
import ru.talvotro.filters.region.fragment.di.TalvotroApiProvider
import app.factories.component.ErrorConverterProvider
import ru.talvotro.filters.region.fragment.di.RegionFilterViewModelProvider
import ru.talvotro.filters.region.fragment.di.SchedulersFactoryProvider
import ru.talvotro.filters.region.fragment.di.ViewModelFactoryProvider
import app.res.LoadingErrorView
import ru.talvotro.ui.R as UiR
import ui.decoration.LinearSpacingDecoration
import ru.talvotro.ui.recycler.radio.RedesignedRadioBlueprintFactory
import app.data.queue.RedesignedRadioItem
import ru.talvotro.ui.recycler.radio.RedesignedRadioPresenterFactory
import ru.talvotro.ui.recycler.radio.di.RadioValueSelectedFactory
import ru.talvotro.ui.recycler.space.SpaceBlueprintFactory
import ru.talvotro.ui.recycler.space.SpacePresenterFactory

internal class RegionFragment : BottomSheetDialogFragment() {

    companion object {

        /**
         * Bundle key shared by newInstance and onCreate.
         */
        private const val KEY_REGION = "key_region"

        /**
         * Storing the region in arguments keeps it available when the system recreates the
         * fragment.
         */
        fun newInstance(region: FilterArea): RegionFragment =
            RegionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_REGION, region)
                }
            }
    }

    @Inject
    lateinit var viewModel: RegionFilterViewModel

    @Inject
    lateinit var itemBinder: ItemBinder

    @Inject
    lateinit var adapterPresenter: AdapterPresenter

    /**
     * Comes from the same SingleCheck provider that feeds the radio presenter, so radio clicks
     * reach this consumer and are forwarded to selectArea.
     */
    @Inject
    lateinit var onValueSelected: DismissConsumer<RedesignedRadioItem>

    /**
     * View references are assigned in onCreateView.
     */
    private lateinit var fragmentView: View

    private lateinit var recyclerView: RecyclerView

    private lateinit var regionText: TextInputLayout

    private lateinit var close: ImageButton

    private lateinit var viewSwitcher: LoadingErrorView

    /**
     * ShowListener makes the sheet open fully expanded instead of peeking.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(ShowListener)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the region argument is missing, so the fragment must be created through
        // newInstance.
        val region = arguments?.getParcelable<FilterArea>(KEY_REGION) as FilterArea
        // The host activity has to register a RegionDependencies; otherwise this cast fails.
        val dependencies = componentDependencies(requireActivity()).get(RegionDependencies::class.java) as RegionDependencies
        // Each check throws with the class name if its input is null, as a generated component
        // builder would.
        Preconditions.checkBuilderRequirement(dependencies, RegionDependencies::class.java)
        Preconditions.checkBuilderRequirement(this, Fragment::class.java)
        Preconditions.checkBuilderRequirement(region, FilterArea::class.java)

        // Builds the screen's dependency graph and fills the injected fields
        val schedulersProvider = SchedulersFactoryProvider(dependencies)
        val apiProvider = TalvotroApiProvider(dependencies)
        // DoubleCheck creates the value once, under a lock, and then reuses it. The source, items
        // builder and view model are therefore single per fragment.
        val regionSourceProvider = DoubleCheck.provider(ApiRegionSourceFactory(apiProvider, schedulersProvider))
        val errorConverterProvider = ErrorConverterProvider(dependencies)
        val itemsBuilderProvider = DoubleCheck.provider(DefaultRegionItemsBuilderFactory.InstanceHolder.INSTANCE)
        // InstanceFactory exposes an existing object, here the region and later the fragment, as a
        // provider.
        val regionInstance = InstanceFactory.create(region)
        val viewModelFactoryProvider = ViewModelFactoryProvider(
            schedulersProvider, regionSourceProvider, errorConverterProvider,
            itemsBuilderProvider, regionInstance
        )
        val fragmentInstance = InstanceFactory.create<Fragment>(this)
        val viewModelProvider = DoubleCheck.provider(
            RegionFilterViewModelProvider(viewModelFactoryProvider, fragmentInstance)
        )
        // SingleCheck also caches its first result, but without the lock that DoubleCheck takes.
        val emptyBlueprintsProvider = SingleCheck.provider(EmptyModuleFactory.InstanceHolder.INSTANCE)
        val onValueSelectedProvider = SingleCheck.provider(RadioValueSelectedFactory.InstanceHolder.INSTANCE)
        val radioPresenterProvider = SingleCheck.provider(RedesignedRadioPresenterFactory(onValueSelectedProvider))
        val radioBlueprintProvider = SingleCheck.provider(RedesignedRadioBlueprintFactory(radioPresenterProvider))
        val spacePresenterProvider = SingleCheck.provider(SpacePresenterFactory.InstanceHolder.INSTANCE)
        val spaceBlueprintProvider = SingleCheck.provider(SpaceBlueprintFactory(spacePresenterProvider))
        // The sizes mean two single providers and one collection provider, matching the three add
        // calls below.
        val blueprintsBuilder = SetFactory.builder<ItemBlueprint<*, *>>(2, 1)
        // The empty module adds its whole collection, while radio and space add one blueprint
        // each, covering the two row types that DefaultRegionItemsBuilder emits.
        blueprintsBuilder.addCollectionProvider(emptyBlueprintsProvider)
        blueprintsBuilder.addProvider(radioBlueprintProvider)
        blueprintsBuilder.addProvider(spaceBlueprintProvider)
        val blueprints = blueprintsBuilder.build()
        val itemBinderProvider = SingleCheck.provider(BlueprintsFactory(blueprints))
        val adapterPresenterProvider = AdapterPresenterFactory.create(itemBinderProvider)

        // Calling get() is what creates the objects, in dependency order, and stores them in the
        // fields.
        viewModel = viewModelProvider.get()
        itemBinder = itemBinderProvider.get()
        adapterPresenter = adapterPresenterProvider.get()
        onValueSelected = onValueSelectedProvider.get()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view!!.parent as View).setBackgroundColor(Color.TRANSPARENT)
        // Loads only when there is no saved state, so a restore does not start a new load.
        if (savedInstanceState == null) {
            viewModel.loadRegions()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The view is not attached to container, because the fragment manager adds it.
        fragmentView = inflater.inflate(R.layout.region_fragment, container, false)

        recyclerView = fragmentView.findViewById(R.id.recyclerView)
        regionText = fragmentView.findViewById(R.id.regionText)
        close = fragmentView.findViewById(R.id.close)

        // The adapter reads rows from adapterPresenter, whose items the state observer below
        // replaces.
        val itemAdapter = ItemAdapter(adapterPresenter, itemBinder)
        recyclerView.adapter = itemAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        // Converts the same 16 dp to pixels for both spacing directions.
        val horizontalMargin = context!!.dpToPx(16)
        val verticalMargin = context!!.dpToPx(16)
        recyclerView.addItemDecoration(
            LinearSpacingDecoration(horizontalMargin, verticalMargin)
        )

        // Clearing the text also fires the text watcher below with an empty string, so filter("")
        // runs before showLocalRegions.
        regionText.setOnRightButtonClick {
            regionText.editText.text?.clear()
            viewModel.showLocalRegions()
            hideKeyboard(this)
        }

        val container = fragmentView.findViewById<ViewGroup>(R.id.container)
        // The switcher works inside container and uses dataContainer as the content view it shows
        // or hides.
        viewSwitcher = LoadingErrorView(container, R.id.dataContainer)

        regionText.editText.setHint(R.string.region_default_value)
        // Every change sends the full current text to filter; there is no delay or batching here.
        regionText.editText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                viewModel.filter(s.toString())
            }
        })
        onValueSelected.observe(this) {
            viewModel.selectArea(it)
        }
        viewSwitcher.retryAction.observe(this) {
            viewModel.loadRegions()
        }
        // dismissAllowingStateLoss does not throw if the state has already been saved.
        close.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Only RegionSelected is handled; any other event is ignored.
        viewModel.navigationEvents.observe(this) { event ->
            if (event is RegionFilterViewModel.Event.RegionSelected) {
                hideKeyboard(this)
                val result = Intent().apply {
                    // The receiver reads the chosen area under this extra key.
                    putExtra("key_region_result", event.area)
                }
                // With no target fragment, the result is dropped, but the sheet still dismisses.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, result)
                dismissAllowingStateLoss()
            }
        }
        viewModel.state.observe(this) { state ->
            when (state) {
                is LoadingState.Loading -> {
                    viewSwitcher.showProgress()
                }
                is LoadingState.Loaded -> {
                    when (val data = state.data) {
                        is RegionFilterViewModel.State.Loaded -> {
                            (adapterPresenter as AdapterPresenterImpl).setItems(data.items)
                            // A full load hides the progress or error status and redraws every
                            // row, while Filtered leaves the status view as it is.
                            viewSwitcher.hideStatus()
                            recyclerView.adapter?.notifyDataSetChanged()
                        }
                        is RegionFilterViewModel.State.Filtered -> {
                            (adapterPresenter as AdapterPresenterImpl).setItems(data.items)
                            recyclerView.adapter?.notifyDataSetChanged()
                        }
                        is RegionFilterViewModel.State.Selected -> {
                            (adapterPresenter as AdapterPresenterImpl).setItems(data.items)
                            // Only the row at data.position is rebound after a selection.
                            recyclerView.adapter?.notifyItemChanged(data.position)
                        }

                    }
                }
                is LoadingState.Error -> {
                    // A missing network shows its own message and icon; every other error uses the
                    // default status.
                    if (state.error is TypedError.NoNetworkConnection) {
                        viewSwitcher.showStatus(UiR.string.no_network_error, icon = UiR.drawable.icon_no_internet)
                    } else {
                        viewSwitcher.showStatus()
                    }
                }
            }
        }
        return fragmentView
    }
}

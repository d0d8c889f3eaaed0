/*
 * Hosts the main search filters screen: a list of filter rows and a primary button, both driven
 * through an injected SearchFilterViewModel. onCreate builds the Dagger component from
 * dependencies found for the host activity and injects every field. onActivityCreated then wires
 * the adapter, the button listener, each injected click or input stream and the view-model streams
 * to observers or lambdas tied to this fragment. Results for request codes 1, 2, 3 and 6 come back
 * through onActivityResult, which turns each into one view-model call. A search or advert link
 * passed in the arguments starts the search screen once with request code 2.
 */
package app.search.filter

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.search.SearchRepository
import app.selection.dialog.SelectableItem as SelectionOption
import app.selection.dialog.SelectionDialog as SelectionPresenter
import app.selection.dialog.SelectionController as SelectionRenderer
import app.navigation.Routable
import app.navigation.link.AdvertLink
import app.navigation.link.SearchLink
import app.search.R
import app.filters.di.NumericInputEvent
import app.search.filter.di.DaggerMainFiltersComponent
import app.search.filter.di.MainFiltersDependencies
import app.location.di.LocationIntents.searchIntent

import javax.inject.Inject
import javax.inject.Named

import kotlin.reflect.KClass

import ru.talvotro.appcommon.helpers.watchKeyboardVisibility
import app.inject.di.componentDependencies

import ru.talvotro.api.entity.item.PropertyType
import ru.talvotro.api.entity.item.RentalRate
import ru.talvotro.api.entity.item.SearchItemsFilter
import ru.talvotro.api.entity.location.FilterArea
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.filters.adapter.item_type.ItemType
import ru.talvotro.filters.adapter.numeric_range.cost_area.CostArea
import ru.talvotro.filters.adapter.rooms_type.RoomsType

class MainFiltersFragment : Fragment() {

    @Inject
    lateinit var viewModel: SearchFilterViewModel

    @Inject
    lateinit var itemBinder: p1.c.c.a

    @Inject
    lateinit var adapterPresenter: p1.c.c.b.a

    @Inject
    lateinit var activityIntentFactory: Routable

    @Inject
    lateinit var itemTypeClicks: p1.c.a.a0.v0.a<ItemType>

    @Inject
    lateinit var locationClicks: p1.c.a.a0.v0.a<Unit>

    @Inject
    lateinit var propertyTypeClicks: p1.c.a.a0.v0.a<PropertyType>

    @Inject
    lateinit var searchRepository: SearchRepository

    @Inject
    lateinit var selectionRenderer: SelectionRenderer

    @Inject
    lateinit var selectionPresenter: SelectionPresenter

    @Inject
    lateinit var roomsTypeClicks: p1.c.a.a0.v0.a<RoomsType>

    @Inject
    lateinit var rentTypeClicks: p1.c.a.a0.v0.a<RentalRate>

    @Inject
    lateinit var costAreaClicks: p1.c.a.a0.v0.a<CostArea>

    @Inject
    lateinit var selectionResultConsumer: p1.c.a.a0.v0.a<SelectionOption>

    @Inject
    lateinit var multiSelectionResultConsumer: p1.c.a.a0.v0.a<Pair<KClass<*>, List<SelectionOption>>>

    /**
     * Two injected fields share the type p1.c.a.a0.v0.a<Unit>, so this name picks which binding
     * fills this one.
     */
    @Inject
    @field:Named("dismiss_consumer")
    lateinit var dismissConsumer: p1.c.a.a0.v0.a<Unit>

    @Inject
    @field:Named("choice_clicks")
    lateinit var onSelectableViewClicked: p1.c.a.a0.v0.a<KClass<*>>

    /**
     * The from and to numeric inputs share the type NumericInputEvent and differ only by this
     * name.
     */
    @Inject
    @field:Named("from_numeric_range_input_changes")
    lateinit var fromRangeValueChanges: p1.c.a.a0.v0.a<NumericInputEvent>

    @Inject
    @field:Named("to_numeric_range_input_changes")
    lateinit var toRangeValueChanges: p1.c.a.a0.v0.a<NumericInputEvent>

    @Inject
    internal lateinit var dialogFactory: app.ui.DialogFactory

    lateinit var recyclerView: RecyclerView
    lateinit var buttonPrimary: AppCompatButton
    /**
     * Holds what watchKeyboardVisibility returned in onActivityCreated; it stays null if no
     * activity was attached then.
     */
    private var activityResultLauncher: p1.c.a.a0.a? = null
    var dialog: Dialog? = null
    private var advertScreenLink: AdvertLink? = null
    var searchScreenLink: SearchLink? = null

    override fun onStop() {
        super.onStop()
        // The safe call skips b when onActivityCreated never set the launcher.
        activityResultLauncher?.b()
    }

    fun openMarket() {
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(("market://details?id=" + activity?.application?.applicationContext?.packageName))
        }.also {
            try {
                // The catch below covers the case where no app resolves the intent, so the
                // fragment keeps running.
                startActivity(it)
            } catch (e: ActivityNotFoundException) {
                // No installed app can open the store page.
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        val view = inflater.inflate(R.layout.main_filters_fragment, viewGroup, false)
        // Both views go into lateinit fields that onActivityCreated reads, which is only valid
        // because it runs after onCreateView.
        recyclerView = view.findViewById(R.id.recycler_view)
        buttonPrimary = view.findViewById(R.id.button_primary)
        return view
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The cast throws if the lookup yields null or an object of another type.
        val dependencies = componentDependencies(requireActivity())[MainFiltersDependencies::class.java] as MainFiltersDependencies
        val activity = activity!!
        // Injecting here, before any view exists, sets every @Inject field before
        // onActivityCreated uses them.
        DaggerMainFiltersComponent.builder()
            .mainFiltersDependencies(dependencies)
            .activity(activity)
            .build()
            .inject(this)
    }

    /**
     * Each known request code maps to one view-model call. For example, code 3 with no
     * "key_region" extra leaves area null and changes nothing. Codes other than 1, 2, 3 and 6 are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == 1) {
            // A null intent passes null on to setSuggestedAreas.
            viewModel.setSuggestedAreas(intent?.getParcelableArrayListExtra<SuggestedArea>("key_locations"))
        } else if (requestCode != 2) {
            if (requestCode != 3) {
                if (requestCode == 6) {
                    viewModel.onRateSkipped()
                }
            } else {
                // An extra of another type becomes null through the as? cast and is ignored like a
                // missing one.
                val area = intent?.extras?.get("key_region") as? FilterArea
                if (area != null) {
                    viewModel.setRegion(area)
                }
            }
        } else {
            val filter: SearchItemsFilter? = intent?.getParcelableExtra("search_item_filter")
            // A returned filter with no itemType, or no intent at all, leaves the screen state
            // unchanged.
            if (filter?.itemType != null) {
                viewModel.switchState(filter)
            }
        }
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val adapter = p1.c.c.b.f(adapterPresenter, itemBinder)
        // This must come before setAdapter, because RecyclerView refuses to change stable ids once
        // the adapter has registered observers.
        adapter.setHasStableIds(true)
        recyclerView.setAdapter(adapter)
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context))
        buttonPrimary.setOnClickListener(FilterClickListener(this))
        // Each stream field is passed this fragment plus an observer or lambda; most observers get
        // this fragment so they can call back into it.
        onSelectableViewClicked.a(this, NavigationObserver(this))
        fromRangeValueChanges.a(this, ItemSelectionObserver(this))
        toRangeValueChanges.a(this, ItemFilterObserver(this))
        locationClicks.a(this) { viewModel.showSuggestedAreas() }
        propertyTypeClicks.a(this) { viewModel.showPropertyTypes() }
        dismissConsumer.a(this) { viewModel.resetScreen() }
        selectionResultConsumer.a(this, SelectionObserver(this))
        multiSelectionResultConsumer.a(this, PairObserver(this))
        itemTypeClicks.a(this, ItemTypeObserver(this))
        roomsTypeClicks.a(this, RoomsTypeObserver(this))
        rentTypeClicks.a(this, RentalRateObserver(this))
        costAreaClicks.a(this, CostAreaObserver(this))
        activityResultLauncher = activity?.let {
            // The callback clears focus from the list.
            watchKeyboardVisibility(it, 0, false, { recyclerView.clearFocus() })
        }
        // A search link from the arguments opens the filters screen once, then is dropped
        if (arguments?.containsKey("search_screen_link") == true) {
            // If the stored parcelable is not a SearchLink, the as? cast gives null and no screen
            // starts.
            searchScreenLink = arguments?.getParcelable<Parcelable>("search_screen_link") as? SearchLink
            // Removing the key means a recreated fragment, which gets the same arguments back,
            // does not launch the search screen a second time.
            arguments?.remove("search_screen_link")
            // The local copy allows a smart cast, since the property is a mutable var.
            val searchScreenLink = searchScreenLink
            if (searchScreenLink != null) {
                // The search starts from an empty SearchItemsFilter. Request code 2 sends its
                // result to switchState in onActivityResult.
                startActivityForResult(
                    searchIntent(activityIntentFactory, SearchItemsFilter(), searchLink = searchScreenLink),
                    2
                )
            }
        }
        // This block runs independently of the one above, so having both keys starts two screens,
        // each with code 2.
        if (arguments?.containsKey("advert_screen_link") == true) {
            advertScreenLink = arguments?.getParcelable<Parcelable>("advert_screen_link") as? AdvertLink
            arguments?.remove("advert_screen_link")
            val advertScreenLink = advertScreenLink
            if (advertScreenLink != null) {
                startActivityForResult(
                    searchIntent(activityIntentFactory, SearchItemsFilter(), advertLink = advertScreenLink),
                    2
                )
            }
        }
        // The events stream is given the fragment itself, while the two LiveData streams below use
        // viewLifecycleOwner.
        viewModel.getEvents().a(this, ActionObserver(this))
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // they never touch a dead recyclerView or button.
        viewModel.getApplyButtonState().observe(viewLifecycleOwner, AdapterItemsObserver(this))
        viewModel.getScreenState().observe(viewLifecycleOwner, DialogObserver(this))
    }

}

/*
 * Shows a bottom-sheet dialog with a query field, a result list and save and close buttons.
 * onCreate reads the launch arguments, builds the Dagger component and injects the view model, the
 * adapter pieces and the two click streams. onCreateView then wires the views, the listeners and
 * the observer classes that turn view-model state, events and clicks back into view changes. Those
 * observers touch the internal view fields, so injection must finish before onCreateView runs, and
 * the views must exist before any state arrives.
 */
package app.location.di.legacy

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.location.R
import app.location.di.component.LocationDependencies
import app.res.LoadingErrorView
import ui.decoration.GridSpacingDecoration
import ui.decoration.LinearSpacingDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import javax.inject.Named
import app.ui.res.clearItemDecorations
import ru.talvotro.core.extensions.dpToPx
import app.inject.di.componentDependencies
import ru.talvotro.api.entity.location.SuggestedArea
import ru.talvotro.design.TextInputLayout

class LocationFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: SuggestionsViewModel

    @Inject
    lateinit var itemBinder: p1.c.c.a

    @Inject
    lateinit var adapterPresenter: p1.c.c.b.a

    /**
     * SuggestionClickObserver passes each area this stream emits to viewModel.addSuggestion; the
     * remove stream below reaches removeSuggestion the same way.
     */
    @Inject
    @field:Named("SUGGESTION_CLICKS")
    lateinit var suggestionClicks: p1.c.a.a0.v0.a<SuggestedArea>

    @Inject
    @field:Named("REMOVE_SUGGESTION_CLICKS")
    lateinit var removeSuggestionClicks: p1.c.a.a0.v0.a<SuggestedArea>

    private lateinit var fragmentView: View
    /**
     * Internal rather than private so the observer classes in this package can update the list,
     * the query field and the status view.
     */
    internal lateinit var recyclerView: RecyclerView
    internal lateinit var locationText: TextInputLayout
    private lateinit var saveButton: TextView
    private lateinit var close: ImageButton
    internal lateinit var viewSwitcher: LoadingErrorView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a key that newInstance skipped, so cityId and regionId are
        // null only when arguments itself is absent.
        val cityId = arguments?.getInt(KEY_CITY_ID)
        val regionId = arguments?.getInt(KEY_REGION_ID)
        val includeDevelopments = arguments?.getBoolean(KEY_NEED_DEVELOPMENTS) ?: false
        val component = componentDependencies(requireActivity())
            .get(LocationDependencies::class.java) as LocationDependencies
        // LinkedHashSet keeps the argument order while dropping null entries and duplicates; a
        // missing list gives an empty set.
        val locations: Set<SuggestedArea> = arguments?.getParcelableArrayList<SuggestedArea>(KEY_LOCATION)
            ?.let { LinkedHashSet(it.filterNotNull()) }
            ?: emptySet()
        // Injection happens here, before onCreateView reads viewModel, itemBinder and
        // adapterPresenter; touching those lateinit fields earlier throws
        // UninitializedPropertyAccessException.
        DaggerLocationComponent
            .builder()
            .locationDependencies(component)
            .searchParams(SearchParams(cityId, regionId, includeDevelopments))
            .suggestions(locations)
            .fragment(this)
            .build()
            .inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets the rounded bottom sheet show through its container
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(
            R.layout.location_fragment,
            container,
            false
        )
        recyclerView = fragmentView.findViewById(R.id.recyclerView)
        recyclerView.setHasFixedSize(true)
        locationText = fragmentView.findViewById(R.id.locationText)
        close = fragmentView.findViewById(R.id.close)
        saveButton = fragmentView.findViewById(R.id.saveButton)
        recyclerView.adapter = p1.c.c.b.f(adapterPresenter, itemBinder)
        // The initial layout is a vertical list with 16dp spacing; LoadingStateObserver swaps
        // between this and the chip layout as results arrive.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(
            LinearSpacingDecoration(
                context!!.dpToPx(16),
                context!!.dpToPx(16)
            )
        )
        locationText.editText.setHint(R.string.location_default_value)
        locationText.editText.addTextChangedListener(QueryTextWatcher(this))
        viewSwitcher = LoadingErrorView(fragmentView.findViewById(R.id.container), R.id.dataContainer)
        // retryAction has two observers: RetryObserver here, and QueryObserver below, which
        // re-sends the current query text to the view model.
        viewSwitcher.retryAction.observe(this, RetryObserver(this))
        close.setOnClickListener {
            dismiss()
        }
        saveButton.setOnClickListener {
            viewModel.onSaveClicked()
        }
        // Every observer uses the fragment as its lifecycle owner, so all of them are removed when
        // the fragment is destroyed.
        viewModel.getEvents().observe(this, LocationResultObserver(this))
        viewModel.getState().observe(this, LoadingStateObserver(this))
        suggestionClicks.observe(this, SuggestionClickObserver(this))
        removeSuggestionClicks.observe(this, RemoveSuggestionObserver(this))
        viewSwitcher.retryAction.observe(this, QueryObserver(this))
        return fragmentView
    }

    // Shows the selected areas as wrapping chips
    internal fun configureRecyclerView() {
        recyclerView.layoutManager = FlexboxLayoutManager(recyclerView.context).apply {
            flexDirection = 1
        }
        clearItemDecorations(recyclerView)
        // Earlier decorations are cleared first so spacing from both layouts does not stack; the
        // spacing is 16dp, or 0 when the fragment has no activity.
        recyclerView.addItemDecoration(
            GridSpacingDecoration(
                spanCount = 2,
                spacing = activity?.let { it.dpToPx(16) } ?: 0
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment creates a BottomSheetDialog, so the cast holds; the listener
        // expands the sheet once it is shown.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetExpander)
        return dialog
    }

    companion object {

        private const val KEY_CITY_ID = "key_city_id"
        private const val KEY_REGION_ID = "key_region_id"
        private const val KEY_LOCATION = "key_locations"
        private const val KEY_NEED_DEVELOPMENTS = "key_include_developments"

        fun newInstance(
            locations: ArrayList<SuggestedArea>?,
            cityId: Int? = null,
            regionId: Int? = null,
            includeDevelopments: Boolean = false
        ): LocationFragment {
            // cityId and regionId are stored only when given; a null locations list is stored as
            // is, and onCreate turns it into an empty set.
            return LocationFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_LOCATION, locations)
                    if (cityId != null) {
                        putInt(KEY_CITY_ID, cityId)
                    }
                    if (regionId != null) {
                        putInt(KEY_REGION_ID, regionId)
                    }
                    putBoolean(KEY_NEED_DEVELOPMENTS, includeDevelopments)
                }
            }
        }
    }

    /**
     * Holds no state, so one shared instance serves every dialog. The sheet view is looked up only
     * once the dialog is shown. It opens fully expanded, and because skip-collapsed and hideable
     * are set, dragging it down dismisses it instead of stopping at a peek height.
     */
    private object BottomSheetExpander : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface?) {
            val sheet = (dialog as BottomSheetDialog)
                .findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from<FrameLayout>(sheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from<FrameLayout>(sheet).isSkipCollapsed = true
            BottomSheetBehavior.from<FrameLayout>(sheet).isHideable = true
        }
    }
}

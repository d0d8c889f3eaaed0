/*
 * Shows SelectableItem entries in a bottom sheet and reports the picked item, or null, to the
 * target fragment with request code 4. onAttach builds the item binder, adapter presenter and
 * result consumer by hand from Dagger factories, before onCreateView uses them. onCreateView reads
 * the items and title from the arguments and loads them into the adapter. It also hands consumer
 * values to SelectionObserver, which passes a selection to finishWithResult. The resultDelivered
 * flag stops onDismiss from sending a null result on top of a real selection.
 */
package app.ui.selection

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.main.design.R
import app.selection.dialog.SelectableItem
import app.di.cache.CacheProviderFactory as SelectableItemBlueprintFactory
import app.di.cache.module.SelectionPresenterModule as SelectDialogModule
import app.di.cache.module.CacheModuleFactory as SelectableItemPresenterFactory
import app.di.cache.module.CacheHolderFactory as SelectionResultConsumerFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.SetFactory
import javax.inject.Inject
import com.fenrozo.konveyor.ItemBinder
import com.fenrozo.konveyor.adapter.AdapterPresenter
import com.fenrozo.konveyor.adapter.SimpleAdapterPresenter as AdapterPresenterImpl
import com.fenrozo.konveyor.adapter.SimpleRecyclerAdapter as ItemAdapter
import com.fenrozo.konveyor.data_source.ListDataSource as ItemList
import app.search.viewmodel.BluePrintsFactory as ItemBinderFactory
import app.search.viewmodel.EmptyModuleFactory
import p1.c.a.a0.v0.DismissConsumer

class SelectDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var itemBinder: ItemBinder

    @Inject
    lateinit var adapterPresenter: AdapterPresenter

    @Inject
    lateinit var selectionResultConsumer: DismissConsumer<SelectableItem>

    lateinit var fragmentView: View
    lateinit var recyclerView: RecyclerView
    lateinit var bottomSheetTitle: TextView
    lateinit var closeButton: ImageView

    /**
     * finishWithResult sets this before calling dismiss(). As a result, the onDismiss that
     * dismiss() triggers sees true and adds no null result.
     */
    private var resultDelivered = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog. The show
        // listener then expands the sheet when it opens.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener(BottomSheetShowListener)
        }
    }

    /**
     * Any dismissal without a delivered result, including the close button, reports a result with
     * no selected item.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (!resultDelivered) finishWithResult(null)
        super.onDismiss(dialog)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The parent of the inflated view is the sheet container. Its background is made
        // transparent here.
        val bottomSheet = view!!.parent as View
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Preconditions.checkBuilderRequirement(this, BottomSheetDialogFragment::class.java)
        // Dependencies of this dialog are wired up by hand
        val module = SelectDialogModule()
        val defaultBlueprintsProvider = DoubleCheck.provider(EmptyModuleFactory.InstanceHolder.INSTANCE)
        // DoubleCheck makes each provider create its object once and then return that same
        // instance.
        val resultConsumerProvider = DoubleCheck.provider(SelectionResultConsumerFactory(module))
        // The item presenter factory gets the same scoped resultConsumerProvider that the fragment
        // reads below, so both share one consumer instance.
        val itemPresenterProvider = DoubleCheck.provider(SelectableItemPresenterFactory(module, resultConsumerProvider as javax.inject.Provider<DismissConsumer<SelectableItem>>))
        val itemBlueprintProvider = DoubleCheck.provider(SelectableItemBlueprintFactory(itemPresenterProvider as javax.inject.Provider<app.di.cache.SelectableItemPresenter>))
        // The set holds one individual provider and one collection provider. It merges the empty
        // default blueprints with the selectable-item blueprint.
        val blueprintsBuilder = SetFactory.builder<Any>(1, 1)
        blueprintsBuilder.addCollectionProvider(defaultBlueprintsProvider as javax.inject.Provider<Collection<Any>>)
        blueprintsBuilder.addProvider(itemBlueprintProvider)
        val blueprints = blueprintsBuilder.build()
        val itemBinderProvider = DoubleCheck.provider(ItemBinderFactory(blueprints as javax.inject.Provider<Set<com.fenrozo.konveyor.blueprint.ItemBlueprint<*, *>>>))
        val adapterPresenterProvider = p1.b.a.a.a.a(itemBinderProvider as javax.inject.Provider<ItemBinder>)
        // These lateinit fields must be set here, before onCreateView reads them; reading them
        // earlier throws.
        itemBinder = itemBinderProvider.get() as ItemBinder
        adapterPresenter = adapterPresenterProvider.get()
        selectionResultConsumer = resultConsumerProvider.get() as DismissConsumer<SelectableItem>
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentView = inflater.inflate(R.layout.select_dialog_fragment, container)
        recyclerView = fragmentView.findViewById(R.id.recyclerViewDialog)
        bottomSheetTitle = fragmentView.findViewById(R.id.bottomSheetTitle)
        closeButton = fragmentView.findViewById(R.id.close)

        @Suppress("UNCHECKED_CAST")
        val items = arguments?.getSerializable("items") as ArrayList<SelectableItem>
        // Bundle.getString returns the default both when the key is missing and when it maps to
        // null. So newInstance(items, null) shows an empty title.
        val title = arguments?.getString("title", "")

        val itemAdapter = ItemAdapter(adapterPresenter, itemBinder)
        itemAdapter.setHasStableIds(true)
        recyclerView.adapter = itemAdapter

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)

        // The adapter is attached first and then given its data source. notifyDataSetChanged makes
        // it rebind the new list.
        val itemsList = ItemList(items)
        (adapterPresenter as AdapterPresenterImpl).onDataSourceChanged(itemsList)
        recyclerView.adapter?.notifyDataSetChanged()

        bottomSheetTitle.text = title
        closeButton.setOnClickListener { dismiss() }

        // Values from the consumer reach SelectionObserver. That observer passes a non-null item
        // on as the result.
        selectionResultConsumer.observe(this, SelectionObserver(this))

        return fragmentView
    }

    private fun finishWithResult(selectedItem: SelectableItem?) {
        resultDelivered = true
        dismiss()
        val intent = Intent()
        selectedItem?.let { intent.putExtra("selected_item", it)  }
        intent.putExtra("selected_item", selectedItem)
        // A dismissal without a selection still sends RESULT_OK, with a null selected_item extra.
        // If there is no target fragment, no result is sent.
        targetFragment?.onActivityResult(4, Activity.RESULT_OK, intent)
    }

    companion object {
        /**
         * The items travel as a Serializable argument, and the title may be null.
         */
        fun newInstance(items: ArrayList<SelectableItem>, title: String?) = SelectDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("items", items)
                putString("title", title)
            }
        }

        /**
         * This gives SelectionObserver a way to call the private finishWithResult.
         */
        fun deliverResult(fragment: SelectDialogFragment, selectedItem: SelectableItem?) {
            fragment.finishWithResult(selectedItem)
        }
    }
}

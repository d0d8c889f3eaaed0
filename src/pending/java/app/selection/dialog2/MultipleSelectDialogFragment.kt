/*
 * Shows a bottom sheet of SelectableItems from newInstance and, on dismiss, sends those with
 * isSelected set under "selected_items". onAttach builds an injection graph by hand to fill the
 * injected fields, which onCreateView then uses to build the adapter and register a
 * SelectionResultObserver. The items list is state shared by the adapter input, by that observer,
 * which flips entries, and by onDismiss, which filters them.
 */
package app.selection.dialog2

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.cache.CachedItemFactory
import app.data.cache.module.CacheModuleFactory
import app.data.cache.module.CacheModuleInstanceFactory
import app.data.cache.module.CheckableModule
import app.selection.dialog.SelectableItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.savedsearch.main.toArrayList
import dagger.internal.Preconditions
import dagger.internal.SetFactory
import dagger.internal.SingleCheck
import javax.inject.Inject

class MultipleSelectDialogFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    lateinit var fragmentView: View
    lateinit var recyclerView: RecyclerView

    lateinit var bottomSheetTitle: TextView
    lateinit var close: ImageView

    /**
     * These three fields are assigned by hand at the end of onAttach, which runs before
     * onCreateView reads them.
     */
    @Inject
    lateinit var itemBinder: p1.c.c.a

    @Inject
    lateinit var adapterPresenter: p1.c.c.b.a

    @Inject
    lateinit var selectionResultConsumer: p1.c.a.a0.v0.a<SelectableItem>

    /**
     * Replaced with the deserialized list in onCreateView; SelectionResultObserver changes its
     * entries and onDismiss reads their isSelected flags.
     */
    var items = ArrayList<SelectableItem>()

    companion object {
        // Stores the list under "items" and the title under "title", the keys onCreateView reads
        // back from arguments.
        fun newInstance(
                items: ArrayList<SelectableItem>,
                title: String?
        ): MultipleSelectDialogFragment {
            val multipleSelectDialogFragment = MultipleSelectDialogFragment()

            val args = Bundle()
            args.putSerializable("items", items)
            args.putString("title", title)
            multipleSelectDialogFragment.f(args)

            return multipleSelectDialogFragment
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val parent = view!!.parent as View

        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(BottomSheetShowListener)
        return dialog
    }

    object BottomSheetShowListener : DialogInterface.OnShowListener {
        override fun onShow(di: DialogInterface?) {
            val dialog = di as BottomSheetDialog
            // The cast throws if the dialog holds no view with the design_bottom_sheet id; the
            // behaviour found there is first given STATE_EXPANDED.
            val bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val behavior = BottomSheetBehavior.b(bottomSheet)
            behavior.c(BottomSheetBehavior.STATE_EXPANDED)
            BottomSheetBehavior.b(bottomSheet).c(true)
            BottomSheetBehavior.b(bottomSheet).b(true)
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        // An empty list is still put when nothing is selected. If h_3 is null nothing is passed
        // on, yet f(true) still runs whenever f0_2 is false.
        val returnIntent = Intent()
        (this.items.filter { it.isSelected }).let { currentlySelected ->

            returnIntent.putExtra("selected_items", currentlySelected.toArrayList())

            h_3?.a(2, RESULT_OK, returnIntent)
            if (!f0_2) f(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Preconditions.checkBuilderRequirement(this, com.google.android.material.bottomsheet.BottomSheetDialogFragment::class.java)

        // Builds the injection graph by hand: blueprint set -> item binder -> adapter presenter
        val module = CheckableModule()
        // SingleCheck makes each provider return the instance from its first get, and this graph
        // is rebuilt on every onAttach, so those instances last for one attachment.
        val blueprintProvider = SingleCheck.provider(p1.c.a.t.c.a.a)
        // The same provider feeds CacheModuleFactory and, below, selectionResultConsumer.
        val liveEventProvider = SingleCheck.provider(CacheModuleInstanceFactory(module))
        val presenterProvider = SingleCheck.provider(CacheModuleFactory(module, liveEventProvider))
        val blueprintsProvider = SingleCheck.provider(CachedItemFactory(presenterProvider))
        // The sizes 1 and 1 match the single addProvider and single addCollectionProvider calls
        // that follow.
        val blueprintSetBuilder = SetFactory.builder<p1.c.c.c.b<*, *>>(1, 1)
        blueprintSetBuilder.addCollectionProvider(blueprintProvider)
        blueprintSetBuilder.addProvider(blueprintsProvider)
        val blueprintSet = blueprintSetBuilder.build()
        val itemBinderProvider = SingleCheck.provider(p1.c.a.t.b(blueprintSet))
        val adapterPresenterProvider = p1.b.a.a.a.a(itemBinderProvider)

        itemBinder = itemBinderProvider.get() as p1.c.c.a
        adapterPresenter = adapterPresenterProvider.get() as p1.c.c.b.a
        selectionResultConsumer = liveEventProvider.get() as p1.c.a.a0.v0.a<SelectableItem>
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        fragmentView =  inflater.inflate(
            R.layout.multiple_select_dialog_fragment,
            container
        )

        recyclerView = fragmentView.findViewById(R.id.recyclerViewDialog)

        bottomSheetTitle = fragmentView.findViewById(R.id.bottomSheetTitle)
        close = fragmentView.findViewById(R.id.close)

        // A missing arguments bundle or "items" entry makes this cast throw, since null cannot be
        // cast to ArrayList.
        items = arguments
            ?.getSerializable("items") as ArrayList<SelectableItem>
        // Yields "" when the key is absent or newInstance stored a null title, but null when
        // arguments itself is null.
        val type = arguments?.getString("title", "")

        recyclerView.adapter = p1.c.c.b.f(
            adapterPresenter,
            itemBinder
        )
            .also { it.a(true) }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

        p1.c.c.d.c(items)
            .also { adapterPresenter.a(it) }

        recyclerView.adapter?.a_4?.b()

        bottomSheetTitle.text = type

        close.setOnClickListener(CloseClickListener(this))

        // Registered after items and recyclerView are set, because the observer reads both; the
        // fragment is passed as the first argument.
        selectionResultConsumer.a(this, SelectionResultObserver(
            this
        ))

        return fragmentView
    }

}

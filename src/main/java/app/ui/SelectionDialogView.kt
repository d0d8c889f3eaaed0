/*
 * Builds the choice-dialog body from the selection_dialog layout: a title, a vertical list and two
 * buttons. The list's adapter and adapterPresenter share one itemBinder. Setting dataSource hands
 * the items to adapterPresenter and rebinds the whole list, while notifyItemChanged rebinds one
 * row. Titles and click listeners pass straight through to the inflated views.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selection.dialog.SelectableItem
import com.fenrozo.konveyor.data_source.DataSource

/**
 * The body of the choice dialogs: a title, the options as rows of the given blueprint, and a
 * primary and a secondary button.
 */
class SelectionDialogView(context: Context, blueprint: p1.c.c.c.b<*, *>) : LinearLayout(context) {

    private val titleView: TextView
    private val primaryButton: Button
    private val secondaryButton: Button
    private val itemBinder = p1.c.c.a(listOf(blueprint), p1.c.c.e.b.a(), null)
    private val adapterPresenter = p1.c.c.b.d(itemBinder, itemBinder)

    init {
        orientation = VERTICAL
        // With this view as the root, inflate attaches the layout's children directly, so the
        // findViewById calls below must come after it.
        View.inflate(context, R.layout.selection_dialog, this)
        titleView = findViewById(R.id.title)
        primaryButton = findViewById(R.id.primaryButton)
        secondaryButton = findViewById(R.id.secondaryButton)
        // The list is found here once to wire it; recyclerView() looks it up again on each later
        // call.
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = p1.c.c.b.f(adapterPresenter, itemBinder)
        }
    }

    var title: String?
        get() = titleView.text?.toString()
        set(value) {
            titleView.text = value
        }

    var primaryButtonTitle: String?
        get() = primaryButton.text?.toString()
        set(value) {
            primaryButton.text = value
        }

    var secondaryButtonTitle: String?
        get() = secondaryButton.text?.toString()
        set(value) {
            secondaryButton.text = value
        }

    var dataSource: DataSource<SelectableItem>? = null
        set(value) {
            field = value
            // A null data source clears the list by handing over an empty list.
            adapterPresenter.onDataSourceChanged(p1.c.c.d.c(value?.toList() ?: emptyList()))
            // Every row is rebound after a new data source, not just the changed ones.
            recyclerView().adapter?.notifyDataSetChanged()
        }

    fun setPrimaryClickListener(listener: (() -> Unit)?) {
        // A null listener still installs a click handler that does nothing, so the button stays
        // clickable.
        primaryButton.setOnClickListener { listener?.invoke() }
    }

    fun setSecondaryClickListener(listener: (() -> Unit)?) {
        secondaryButton.setOnClickListener { listener?.invoke() }
    }

    /**
     * Rebinds only the row at this adapter position.
     */
    fun notifyItemChanged(position: Int) {
        recyclerView().adapter?.notifyItemChanged(position)
    }

    private fun recyclerView(): RecyclerView = findViewById(R.id.recyclerView)
}

/*
 * A vertical LinearLayout shows a title, subtitle and hint above a RecyclerView of chips, and
 * configures all of them from DesignChips attributes in init. Init builds a SelectionStateImpl
 * whose callbacks are onSelected and onUnSelected, then hands that same state to a
 * ChipsDiffAdapter, so selection changes made by the state redraw the affected row and reach
 * chipsSelectedListener. The chips lay out either in one horizontal scrolling row
 * (LinearLayoutManager) or wrapped (SafeFlexboxLayoutManager), and fixedLayout records which one
 * is installed. setData replaces the adapter items and, after the next layout pass,
 * updateFixedLayout inspects the laid-out chips to pick between the two managers.
 */
package ru.talvotro.design.widgets.chips_diff_size

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.resources2.Dimens
import app.ui.resources2.LayoutIds
import app.ui.resources2.ResourceIds
import app.ui.resources2.Style
import app.ui.resources2.StyleableIds
import app.ui.resources2.ViewIds
import app.ui.resources2.chips.ChipItem
import app.ui.resources2.chips.ChipsItemDecoration
import app.ui.resources2.chips.SelectionState
import app.ui.resources2.chips.SelectionStateImpl
import com.fenrozo.android.lib.design.button.Button
import com.fenrozo.android.lib.design.chips.Chips
import com.fenrozo.android.lib.design.chips.SelectStrategy
import app.ui.res.setTextOrHide
import app.utils.extensions.resolveColor
import androidx.core.view.isVisible
import androidx.core.view.iterator

class ChipsDiffSize
@JvmOverloads
@SuppressLint("CustomViewStyleable")
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // setHint applies normalHintTextColor and setError applies errorHintTextColor, so changes to
    // either take effect on the next such call.
    var normalHintTextColor = resolveColor(context, ResourceIds.gray48)
    var errorHintTextColor = resolveColor(context, ResourceIds.red)
    var isAttachedFirstTime = true
    private val horizontalMargin = resources.getDimensionPixelSize(Dimens.design_chips_margin_horizontal)
    // Added to the chips RecyclerView once, at the end of init.
    private val itemDecoration = ChipsItemDecoration(horizontalMargin)

    interface OnScrollPositionChangeListener : (Int) -> Unit

    private val titleView: TextView
    private val subtitleView: TextView
    private val hintView: TextView
    val chipsRecyclerView: RecyclerView
    private val selectionState: SelectionState
    private var fixedLayout = false
    var chipsSelectedListener: Chips.d? = null
    private var scrollPositionListener: ChipsDiffSize.OnScrollPositionChangeListener? = null
    var chipsAdapter: ChipsDiffAdapter? = null
    // The cast always holds because init assigns a SelectionStateImpl and nothing reassigns
    // selectionState.
    var keepSelected: Boolean
        get() = (selectionState as SelectionStateImpl).keepSelected
        set(value) {
            (selectionState as SelectionStateImpl).keepSelected = value
        }
    var selectStrategy: SelectStrategy
        get() = (selectionState as SelectionStateImpl).selectStrategy
        set(value) {
            (selectionState as SelectionStateImpl).updateStrategy(value)
        }
    var unselectedAppearance = 0
        set(value) {
            field = value
            // During init chipsAdapter is still null here, so only the field is set; the value
            // reaches the adapter through its constructor instead.
            chipsAdapter?.unselectedAppearance = value
            chipsAdapter?.notifyDataSetChanged()
        }
    var selectedAppearance = 0
        set(value) {
            field = value
            chipsAdapter?.selectedAppearance = value
            chipsAdapter?.notifyDataSetChanged()
        }

    fun setOnScrollPositionChangeListener(listener: ChipsDiffSize.OnScrollPositionChangeListener) {}

    init {
        resources.getDimension(Dimens.design_chips_min_child_width)
        // Attaching to this LinearLayout puts the inflated views inside it, which the findViewById
        // lookups below depend on.
        LayoutInflater.from(getContext()).inflate(LayoutIds.design_chips_layout, this, true)
        titleView = findViewById<TextView>(ViewIds.title)
        subtitleView = findViewById<TextView>(ViewIds.subtitle)
        hintView = findViewById<TextView>(ViewIds.hint)
        chipsRecyclerView = findViewById<RecyclerView>(ViewIds.chips_recycler_view)
        chipsRecyclerView.addOnScrollListener(ScrollListener())
        orientation = VERTICAL

        // Every attribute is read between here and recycle() below; no reads may follow the
        // recycle.
        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.DesignChips)
        setTextOrHide(titleView, typedArray.getText(StyleableIds.DesignChips_chips_title)?.toString())
        setTextOrHide(subtitleView, typedArray.getText(StyleableIds.DesignChips_chips_subtitle)?.toString())
        setTextOrHide(hintView, typedArray.getText(StyleableIds.DesignChips_chips_hint)?.toString())

        // A title with no subtitle gets the larger bottom margin; setTitle recomputes this later.
        if (titleView.isVisible && !subtitleView.isVisible) {
            (titleView.layoutParams as LayoutParams).bottomMargin =
                resources.getDimensionPixelOffset(Dimens.design_chips_title_bottom_margin)
        }
       unselectedAppearance = typedArray.getResourceId(
            StyleableIds.DesignChips_chips_unselectedAppearance,
            Style.Deprecated_Button_Appearance_Default
        )

        selectedAppearance = typedArray.getResourceId(
            StyleableIds.DesignChips_chips_selectedAppearance,
            Style.Deprecated_Button_Appearance_Primary
        )

        // Calls the overridden setEnabled, which touches only RecyclerView children, and there are
        // none yet; the adapter receives this value at construction.
        isEnabled = typedArray.getBoolean(StyleableIds.DesignChips_android_enabled, true)
        // The int attribute is used as an enum ordinal, defaulting to SINGLE. For example, an
        // attribute value of 0 picks the first SelectStrategy constant.
        val strategy = SelectStrategy.values()[typedArray.getInt(
            StyleableIds.DesignChips_chips_selectStrategy,
            SelectStrategy.SINGLE.ordinal
        )]
        val keepSelected = typedArray.getBoolean(StyleableIds.DesignChips_chips_keepLastSelected, false)
        // Must be assigned before the adapter is created below, because the adapter receives this
        // state.
        selectionState = SelectionStateImpl(strategy, keepSelected, this::onSelected, this::onUnSelected)
        fixedLayout = typedArray.getBoolean(StyleableIds.DesignChips_chips_fixedLayout, false)
        // A single positive android:padding applies to every side. For example, 16px becomes the
        // text margins and RecyclerView side padding, plus this view's top and bottom padding. A
        // zero or missing value falls through to the per-side attributes.
        val padding = typedArray.getLayoutDimension(StyleableIds.DesignChips_android_padding, -1)
        if (padding > 0) {
            setHorizontalPadding(padding, padding)
            setPadding(0, padding, 0, padding)
        } else {
            // Start falls back to left only when start resolves to 0; for example, start unset and
            // left 8px gives 8px. The same holds for end and right.
            val paddingStart =
                typedArray.getDimensionPixelSize(StyleableIds.DesignChips_android_paddingStart, 0).let {
                    if (it == 0) typedArray.getDimensionPixelSize(StyleableIds.DesignChips_android_paddingLeft, 0)
                    else it
                }
            val paddingEnd =
                typedArray.getDimensionPixelSize(StyleableIds.DesignChips_android_paddingEnd, 0)
                    .let { if (it == 0) typedArray.getDimensionPixelSize(StyleableIds.DesignChips_android_paddingRight, 0) else it }
            val paddingTop = typedArray.getDimensionPixelSize(StyleableIds.DesignChips_android_paddingTop, 0)
            val paddingBottom = typedArray.getDimensionPixelSize(StyleableIds.DesignChips_android_paddingBottom, 0)
            // Horizontal padding goes into text margins and RecyclerView padding, while this
            // layout's own left and right padding stays 0.
            setHorizontalPadding(paddingStart, paddingEnd)
            setPadding(0, paddingTop, 0, paddingBottom)
        }
        typedArray.recycle()

        // The initial manager follows the fixedLayout attribute; later switches go through
        // setFlexboxLayout or setLinearLayout.
        val layoutManager =
            if (fixedLayout) {
                val layoutManager = SafeFlexboxLayoutManager(context)
                layoutManager.r(0)
                layoutManager.q(0)
                layoutManager
            } else {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        chipsRecyclerView.layoutManager = layoutManager
        // Created after both appearances and isEnabled are settled, because the adapter takes
        // those values at construction.
        chipsAdapter = ChipsDiffAdapter(
            selectionState,
            isEnabled,
            selectedAppearance, unselectedAppearance
        )
        chipsRecyclerView.adapter = chipsAdapter
        chipsRecyclerView.addItemDecoration(itemDecoration)
    }

    // Sums the widths of the currently attached children only, and returns 0 when none are
    // attached.
    private fun getAllElementsWidth(): Int {
        var width = 0
        for (child in (chipsRecyclerView as android.view.ViewGroup).iterator()) {
            width += child.width
        }
        return width
    }

    // Only layout params and padding change here.
    fun setHorizontalPadding(left: Int, right: Int) {
        setMargins(titleView, left, right)
        setMargins(subtitleView, left, right)
        setMargins(hintView, left, right)
        chipsRecyclerView.setPadding(left, 0, right, 0)
    }

    // With no attached children, the current mode is kept. Otherwise fixed is chosen only if every
    // child, cast to Button, has a text layout whose last line is not ellipsized. If the manager
    // is a LinearLayoutManager, childCount - 1 must also equal N(). For example, three chips with
    // the second one cut yields false, which switches to the linear row.
    fun updateFixedLayout() {
        fixedLayout =
            if (!(chipsRecyclerView as android.view.ViewGroup).iterator().hasNext()) {
                fixedLayout
            } else {
                // Fixed layout only while no chip text is cut and every chip fits on the row
                (chipsRecyclerView as android.view.ViewGroup).iterator().asSequence().map { it as Button }
                    .none { button ->
                        val layout = button.textView.layout
                        if (layout != null) {
                            val lineCount = layout.lineCount
                            lineCount > 0 && layout.getEllipsisCount(lineCount - 1) > 0
                        } else {
                            // A chip whose text has not been laid out yet counts as cut, which is
                            // why setData defers this call with post.
                            true
                        }
                    } &&
                    chipsRecyclerView.layoutManager.let { layoutManager ->
                        layoutManager !is LinearLayoutManager ||
                            chipsRecyclerView.childCount - 1 == layoutManager.N()
                    }
            }
        // A new manager is installed even when the mode has not changed.
        if (!fixedLayout) {
            setLinearLayout(chipsRecyclerView)
        } else {
            setFlexboxLayout(chipsRecyclerView)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Consuming every touch while disabled keeps chip children from receiving it.
        if (!isEnabled) return true
        return super.onInterceptTouchEvent(ev)
    }

    // Items are replaced wholesale and the whole list is rebound; updateFixedLayout is posted so
    // it runs after the new children have been laid out.
    fun <T : ChipItem> setData(newData: List<T>) {
        (chipsRecyclerView.adapter as ChipsDiffAdapter).apply {
            items.clear()
            items.addAll(newData)
            notifyDataSetChanged()
        }

        post { updateFixedLayout() }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        val adapter = chipsRecyclerView.adapter as? ChipsDiffAdapter
        // Only children attached at this moment are updated.
        for (childView in (chipsRecyclerView as android.view.ViewGroup).iterator()) {
            childView.isEnabled = enabled
        }
    }

    fun setError(error: String) {
        // The colour is set before the text, so the hint shows the new message in error colour.
        hintView.setTextColor(errorHintTextColor)
        setTextOrHide(hintView, error)
    }

    // Installs a new manager and sets fixedLayout again inside setFlexboxLayout or
    // setLinearLayout.
    fun setFixedLayout(fixed: Boolean) {
        fixedLayout = fixed
        if (fixedLayout)
            setFlexboxLayout(chipsRecyclerView)
        else
            setLinearLayout(chipsRecyclerView)
    }

    fun setHint(hint: String) {
        hintView.setTextColor(normalHintTextColor)
        setTextOrHide(hintView, hint)
    }

    fun setSubtitle(subtitle: String) {
        setTextOrHide(subtitleView, subtitle)
    }

    fun setTitle(title: String) {
        // The margin depends on the subtitle's visibility at this moment, so setSubtitle should be
        // called before setTitle for the margin to match.
        setTextOrHide(titleView, title)

        if (titleView.isVisible) {
            (titleView.layoutParams as LayoutParams).bottomMargin =
                resources.getDimensionPixelOffset(
                    if (subtitleView.isVisible) Dimens.design_chips_title_bottom_small_margin
                    else Dimens.design_chips_title_bottom_margin
                )
        }
    }

    // Each selected item maps to the index of the first adapter item that isSameItem matches;
    // those indices are selected and then redrawn one by one.
    fun selectItems(selected: Collection<ChipItem>) {
        (chipsRecyclerView.adapter as ChipsDiffAdapter).items.let { items ->
            selected.map { selectd -> items.indexOfFirst{ selectd.isSameItem(it) } }
        }.also {
            (selectionState as SelectionStateImpl).selectPositions(it)
            it.forEach { chipsRecyclerView.adapter?.notifyItemChanged(it) }
        }
    }

    fun clearSelection() {
        (selectionState as SelectionStateImpl).let { selectionState ->
            val selectedIndices = selectionState.selectedItems.toList()
            selectionState.selectedItems.clear()
            selectedIndices.forEach { chipsRecyclerView.adapter?.notifyItemChanged(it) }
        }
    }

    fun setLinearLayout(view: RecyclerView) {
        fixedLayout = false
        // fixedLayout is set first, and the full rebind lets the new manager lay out every item.
        view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        view.adapter?.notifyDataSetChanged()
    }

    fun setMargins(view: TextView, leftMargin: Int, rightMargin: Int) {
        // Views without LinearLayout.LayoutParams are left unchanged.
        if (view.layoutParams == null) {
            return
        }
        if (view.layoutParams !is LayoutParams) {
            return
        }
        val layoutParams = view.layoutParams as LayoutParams
        layoutParams.leftMargin = leftMargin
        layoutParams.rightMargin = rightMargin
    }

    fun setFlexboxLayout(view: RecyclerView) {
        fixedLayout = true
        val layoutManager = SafeFlexboxLayoutManager(view.context)
        layoutManager.r(0)
        layoutManager.q(0)
        view.layoutManager = layoutManager
        // Unlike setLinearLayout, the rebind is posted so it runs after the new manager is
        // attached.
        view.post(RefreshAdapterRunnable(view))
    }

    // Passed to SelectionStateImpl in init, so the state calls it with an adapter position; that
    // row is redrawn before chipsSelectedListener is called.
    private fun onSelected(position: Int) {
        (chipsRecyclerView.adapter as? ChipsDiffAdapter)?.let { adapter ->
            adapter.notifyItemChanged(position)
            chipsSelectedListener?.a(adapter.getItem(position))
        }
    }

    // The counterpart of onSelected for deselection, called through the same SelectionStateImpl
    // wiring.
    private fun onUnSelected(position: Int) {
        (chipsRecyclerView.adapter as? ChipsDiffAdapter)?.let { adapter ->
            adapter.notifyItemChanged(position)
            chipsSelectedListener?.b(adapter.getItem(position))
        }
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Reacts only when scrolling stops while the row uses a LinearLayoutManager.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.layoutManager is LinearLayoutManager) {
                (recyclerView.layoutManager as LinearLayoutManager).M()
                val listener = scrollPositionListener
            }
        }
    }

    // Holds the RecyclerView so that a full rebind can run later from the message queue.
    private class RefreshAdapterRunnable(val view: RecyclerView) : Runnable {
        override fun run() {
            view.adapter?.notifyDataSetChanged()
        }
    }
}

// Stand-in for the maker's design library's Chips: a wrapping row of selectable chips made from chip items
// (p1.c.a.u.a.j.a). A tap selects or deselects by the select strategy and tells the listener (d.a = selected,
// d.b = deselected); with keepSelected a selected chip stays selected when tapped. a() clears the selection and
// a(items) selects those items, both without telling the listener. Selected chips are drawn filled.
package com.fenrozo.android.lib.design.chips

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import p1.c.a.u.a.j.a as ChipItem

class Chips @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    interface d {
        fun a(item: ChipItem)
        fun b(item: ChipItem)
    }

    private var items: List<ChipItem> = emptyList()
    private val selected = mutableSetOf<Int>()
    private var listener: d? = null
    private var strategy = SelectStrategy.SINGLE
    private var keepSelected = false

    init {
        flexWrap = FlexWrap.WRAP
    }

    fun setChipsSelectedListener(listener: d?) {
        this.listener = listener
    }

    fun setSelectStrategy(strategy: SelectStrategy) {
        this.strategy = strategy
        if (strategy == SelectStrategy.SINGLE && selected.size > 1) {
            selected.retainAll(setOf(selected.first()))
            refresh()
        }
    }

    fun setKeepSelected(keepSelected: Boolean) {
        this.keepSelected = keepSelected
    }

    /** Shows [items]; chips that were selected stay selected if the same chip is among the new items. */
    fun setData(items: List<ChipItem>) {
        val wasSelected = selected.map { this.items[it] }
        this.items = items.toList()
        selected.clear()
        this.items.forEachIndexed { index, item -> if (wasSelected.any { it.a(item) }) selected += index }
        removeAllViews()
        this.items.forEachIndexed { index, item -> addView(chipView(index, item)) }
        refresh()
    }

    fun a() {
        selected.clear()
        refresh()
    }

    fun a(items: List<ChipItem>) {
        this.items.forEachIndexed { index, item ->
            if (items.any { it.a(item) } && (strategy == SelectStrategy.MULTIPLE || selected.isEmpty())) selected += index
        }
        refresh()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        for (i in 0 until childCount) getChildAt(i).isEnabled = enabled
    }

    private fun onChipClicked(index: Int) {
        val item = items[index]
        if (index in selected) {
            if (keepSelected) return
            selected -= index
            refresh()
            listener?.b(item)
            return
        }
        if (strategy == SelectStrategy.SINGLE) {
            val previous = selected.toList()
            selected.clear()
            refresh()
            previous.forEach { listener?.b(items[it]) }
        }
        selected += index
        refresh()
        listener?.a(item)
    }

    private fun refresh() {
        for (i in 0 until childCount) getChildAt(i).isSelected = i in selected
    }

    private fun chipView(index: Int, item: ChipItem) = TextView(context).apply {
        text = item.a()
        item.b()?.let { setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }
        compoundDrawablePadding = dp(4)
        setPadding(dp(12), dp(6), dp(12), dp(6))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), chipShape(SELECTED_COLOR))
            addState(intArrayOf(), chipShape(UNSELECTED_COLOR))
        }
        setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(Color.WHITE, TEXT_COLOR)))
        isEnabled = this@Chips.isEnabled
        setOnClickListener { onChipClicked(index) }
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, dp(8), dp(8))
        }
    }

    private fun chipShape(color: Int) = GradientDrawable().apply {
        cornerRadius = dp(16).toFloat()
        setColor(color)
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private companion object {
        val SELECTED_COLOR = Color.rgb(0x1E, 0x6F, 0xD9)
        val UNSELECTED_COLOR = Color.rgb(0xEC, 0xEC, 0xEC)
        val TEXT_COLOR = Color.rgb(0x21, 0x21, 0x21)
    }
}

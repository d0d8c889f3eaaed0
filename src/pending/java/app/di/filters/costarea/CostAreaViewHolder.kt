/*
 * Holds the cost-area row's widgets: three radio buttons kept mutually exclusive by hand and a
 * GroupInput whose left and right fields accept digits only. The presenter restores state through
 * the select methods and attaches callbacks through the setters. Each radio setter wraps its
 * callback in a click listener that updates the checked states before calling it. The presenter
 * fills onRecycled, and the p override runs it.
 */
package app.di.filters.costarea

import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.RadioButton
import app.filters.ids.ViewIds
import app.savedsearch.main.ViewUtils
import ru.talvotro.design.widgets.group_input.GroupInput

internal class CostAreaViewHolder(val view: View) : p1.c.c.b.b(view), CostAreaView {

    /**
     * The three radio buttons are resolved by id through ViewUtils.findView delegates.
     */
    val allButton: RadioButton by ViewUtils.findView(view, ViewIds.allRadioButton)
    val squareButton: RadioButton by ViewUtils.findView(view, ViewIds.squareRadioButton)
    val sotkaButton: RadioButton by ViewUtils.findView(view, ViewIds.sotkaRadioButton)
    /**
     * Looked up directly in the constructor, ahead of the init block, so init can already set its
     * key listeners.
     */
    val numericRangeInput: GroupInput = view.findViewById(ViewIds.numeric_range)

    /**
     * Set by the presenter at each bind; while it is null, p does nothing.
     */
    var onRecycled: (() -> Unit)? = null

    override fun p() {
        onRecycled?.invoke()
    }

    init {
        // Only the digits 0–9 can be typed into either field, so text that reaches the change
        // handlers is either empty or all digits.
        numericRangeInput.leftKeyListener = DigitsKeyListener.getInstance("0123456789")
        numericRangeInput.rightKeyListener = DigitsKeyListener.getInstance("0123456789")
    }

    /**
     * Each select method checks exactly one button and clears the other two. For example,
     * selectAll leaves All on and the square and SOTKA buttons off.
     */
    fun selectAll() {
        allButton.isChecked = true
        squareButton.isChecked = false
        sotkaButton.isChecked = false
    }

    fun selectSquareMeter() {
        allButton.isChecked = false
        squareButton.isChecked = true
        sotkaButton.isChecked = false
    }

    fun selectSotka() {
        allButton.isChecked = false
        squareButton.isChecked = false
        sotkaButton.isChecked = true
    }

    /**
     * Replaces the left-field text listener; passing null removes it.
     */
    fun setOnFromChangeListener(listener: ((String) -> Unit)?) {
        numericRangeInput.onLeftTextChangeListener = listener
    }

    fun setOnToChangeListener(listener: ((String) -> Unit)?) {
        numericRangeInput.onRightTextChangeListener = listener
    }

    /**
     * Always installs a new click listener, even when the callback is null; in that case a tap
     * still checks All but notifies nobody.
     */
    fun setOnAllClickListener(callback: (() -> Unit)?) {
        allButton.setOnClickListener(AllButtonClickListener(this, callback))
    }

    fun setOnSquareClickListener(callback: (() -> Unit)?) {
        squareButton.setOnClickListener(SquareButtonClickListener(this, callback))
    }

    fun setOnSotkaClickListener(callback: (() -> Unit)?) {
        sotkaButton.setOnClickListener(SotkaButtonClickListener(this, callback))
    }
}

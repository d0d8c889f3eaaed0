/*
 * Holds the cost-area row's widgets: three radio buttons for the area unit and a numeric range
 * input. The presenter drives it through the checkX and setXListener calls. The stored onClick is
 * run from p() to undo those listeners.
 */
package app.filters.di.costarea

import android.view.View
import android.widget.RadioButton
import app.savedsearch.main.findView
import app.ui.filters.R
import p1.c.c.b.b
import ru.talvotro.design.NumericRangeInput

class CostAreaViewHolder(
        private val view: View
) : b(view), CostAreaView {

    /**
     * The buttons are read through .value each time allButton, squareButton or sotkaButton is
     * accessed, while costInput is fetched once at construction.
     */
    private val allButtonLazy = view.findView<RadioButton>(R.id.allRadioButton)
    private val squareButtonLazy = view.findView<RadioButton>(R.id.squareRadioButton)
    private val sotkaButtonLazy = view.findView<RadioButton>(R.id.sotkaRadioButton)

    val allButton get() = allButtonLazy.value
    val squareButton get() = squareButtonLazy.value
    val sotkaButton get() = sotkaButtonLazy.value

    val costInput: NumericRangeInput = view.findViewById(R.id.cost)

    var onClick: (() -> Unit)? = null

    // Runs the cleanup action set by the presenter when the holder is unbound.
    override fun p() {
        onClick?.invoke()
    }

    /**
     * Each checkX method writes all three states, so exactly one of the three buttons ends up
     * checked.
     */
    fun checkAll(){
        allButton.isChecked = true
        squareButton.isChecked = false
        sotkaButton.isChecked = false
    }

    fun checkSquare(){
        allButton.isChecked = false
        squareButton.isChecked = true
        sotkaButton.isChecked = false
    }

    fun checkSotka(){
        allButton.isChecked = false
        squareButton.isChecked = false
        sotkaButton.isChecked = true
    }

    /**
     * A null listener still installs a click handler: the button still checks itself, and only the
     * extra callback is dropped.
     */
    fun setAllClickListener(listener: (() -> Unit)?){
        allButton.setOnClickListener {
            checkAll()
            listener?.invoke()
        }
    }

    fun setSquareClickListener(listener: (() -> Unit)?){
        squareButton.setOnClickListener {
            checkSquare()
            listener?.invoke()
        }
    }

    fun setSotkaClickListener(listener: (() -> Unit)?){
        sotkaButton.setOnClickListener {
            checkSotka()
            listener?.invoke()
        }
    }

    /**
     * The listener, null included, is passed unchanged to the matching side of costInput.
     */
    fun setFromInputListener(listener: ((String) -> Unit)?){
        costInput.setFromNumericRawInputListener(listener)
    }

    fun setToInputListener(listener: ((String) -> Unit)?){
        costInput.setToNumericRawInputListener(listener)
    }
}

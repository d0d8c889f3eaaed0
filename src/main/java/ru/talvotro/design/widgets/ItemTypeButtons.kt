/*
 * Inflates a row of three buttons and keeps exactly one of them selected once any selection has
 * been made, using each button's isSelected state. The init block wires each button to its select
 * method. The set…ClickListener methods replace that wiring with a listener that selects first and
 * then calls the caller's callback, or only selects when given null. Until a click or a select
 * call happens, no button is selected.
 */
package ru.talvotro.design.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import ru.talvotro.design.R

class ItemTypeButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val sellButton: AppCompatButton
    private val rentButton: AppCompatButton
    private val developmentButton: AppCompatButton

    init {
        inflate(context, R.layout.item_type, this)

        sellButton = findViewById(R.id.sell)
        rentButton = findViewById(R.id.rent)
        developmentButton = findViewById(R.id.development)

        sellButton.setOnClickListener { selectSellButton() }
        rentButton.setOnClickListener { selectRentButton() }
        developmentButton.setOnClickListener { selectDevelopmentButton() }
    }

    fun setSellButtonClickListener(listener: (() -> Unit)?) {
        sellButton.setOnClickListener {
            selectSellButton()
            listener?.invoke()
        }
    }

    /**
     * Calling a select method from code changes the highlight without running any callback set
     * through the set…ClickListener methods.
     */
    fun selectSellButton() {
        sellButton.isSelected = true
        rentButton.isSelected = false
        developmentButton.isSelected = false
    }

    fun setRentButtonClickListener(listener: (() -> Unit)?) {
        rentButton.setOnClickListener {
            selectRentButton()
            listener?.invoke()
        }
    }

    fun selectRentButton() {
        sellButton.isSelected = false
        rentButton.isSelected = true
        developmentButton.isSelected = false
    }

    fun setDevelopmentButtonClickListener(listener: (() -> Unit)?) {
        developmentButton.setOnClickListener {
            selectDevelopmentButton()
            listener?.invoke()
        }
    }

    fun selectDevelopmentButton() {
        sellButton.isSelected = false
        rentButton.isSelected = false
        developmentButton.isSelected = true
    }
}

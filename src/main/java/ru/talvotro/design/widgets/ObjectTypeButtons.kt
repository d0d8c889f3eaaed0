/*
 * Inflates a row of three buttons bound to the all, secondary and development ids and keeps at
 * most one of them selected through isSelected. Each select method sets one button true and the
 * other two false. The listeners installed in init only select. The set…ClickListener methods
 * replace them with a listener that selects and then calls the callback, or only selects when
 * given null. No button starts selected.
 */
package ru.talvotro.design.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import ru.talvotro.design.R

class ObjectTypeButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val allButton: AppCompatButton
    private val secondaryButton: AppCompatButton
    private val developmentButton: AppCompatButton

    init {
        inflate(context, R.layout.object_type, this)

        allButton = findViewById(R.id.all)
        secondaryButton = findViewById(R.id.secondary)
        developmentButton = findViewById(R.id.development)

        allButton.setOnClickListener { selectAllButton() }
        secondaryButton.setOnClickListener { selectSecondaryButton() }
        developmentButton.setOnClickListener { selectDevelopmentButton() }
    }

    fun setAllButtonClickListener(listener: (() -> Unit)?) {
        allButton.setOnClickListener {
            selectAllButton()
            listener?.invoke()
        }
    }

    /**
     * Selecting from code does not call the listener, which lets a caller restore a saved choice
     * without triggering its callback.
     */
    fun selectAllButton() {
        allButton.isSelected = true
        secondaryButton.isSelected = false
        developmentButton.isSelected = false
    }

    fun setSecondaryButtonClickListener(listener: (() -> Unit)?) {
        secondaryButton.setOnClickListener {
            selectSecondaryButton()
            listener?.invoke()
        }
    }

    fun selectSecondaryButton() {
        allButton.isSelected = false
        secondaryButton.isSelected = true
        developmentButton.isSelected = false
    }

    fun setDevelopmentButtonClickListener(listener: (() -> Unit)?) {
        developmentButton.setOnClickListener {
            selectDevelopmentButton()
            listener?.invoke()
        }
    }

    fun selectDevelopmentButton() {
        allButton.isSelected = false
        secondaryButton.isSelected = false
        developmentButton.isSelected = true
    }
}

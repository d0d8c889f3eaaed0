/*
 * A horizontal pair of NumericInput fields for a from–to range. The init block reads a separate
 * prefix, postfix, empty-value flag and max length for each side from the NumericRangeInput
 * attributes. It then builds both inputs with the programmatic constructor, styles and tags them,
 * and adds them in order. Callers set both values with setRawValues and listen to each side's
 * digit-only text through the two listener setters.
 */
package ru.talvotro.design

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.updatePadding
import ru.talvotro.appcommon.helpers.KeyboardHelper

class NumericRangeInput @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val fromInput: NumericInput
    val toInput: NumericInput

    init {
        // With null attrs, obtainStyledAttributes still returns a TypedArray of defaults, so a
        // view made in code gets empty affixes, empty values disallowed and a max length of 9.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumericRangeInput)
        val fromPrefix = typedArray.getString(R.styleable.NumericRangeInput_fromInputPrefix) ?: ""
        val toPrefix = typedArray.getString(R.styleable.NumericRangeInput_toInputPrefix) ?: ""
        val fromPostfix = typedArray.getString(R.styleable.NumericRangeInput_fromInputPostfix) ?: ""
        val toPostfix = typedArray.getString(R.styleable.NumericRangeInput_toInputPostfix) ?: ""
        val fromAllowEmptyValue = typedArray.getBoolean(R.styleable.NumericRangeInput_fromAllowEmptyValue, false)
        val toAllowEmptyValue = typedArray.getBoolean(R.styleable.NumericRangeInput_toAllowEmptyValue, false)
        val fromMaxLength = typedArray.getInt(R.styleable.NumericRangeInput_fromMaxLength, 9)
        val toMaxLength = typedArray.getInt(R.styleable.NumericRangeInput_toMaxLength, 9)
        typedArray.recycle()

        fromInput = NumericInput(context, fromPrefix, fromPostfix, fromAllowEmptyValue, fromMaxLength).apply {
            // A width of 0 with a weight of 1 on both children splits the row evenly; the from
            // side's right margin and the to side's left margin together form the gap between
            // them.
            this.layoutParams = LayoutParams(
                    0,
                    resources.getDimensionPixelSize(R.dimen.default_list_element_height),
                    1f
            ).apply {
                rightMargin = resources.getDimensionPixelSize(R.dimen.default_from_to_margin)
            }
            setBackgroundResource(R.drawable.background_input_view)
            this.updatePadding(left = resources.getDimensionPixelSize(R.dimen.default_list_padding))
            // Starts with the from_prefix text, set after the constructor has already installed
            // the mask watcher, so the watcher sees it as a change.
            setText(resources.getString(R.string.from_prefix))
            // Done or Enter on either field hides the keyboard for this range view.
            setActionListener { KeyboardHelper.hide(this@NumericRangeInput) }
            // The tags allow each field to be found through findViewWithTag.
            tag = "from_numeric_input_tag"
        }

        toInput = NumericInput(context, toPrefix, toPostfix, toAllowEmptyValue, toMaxLength).apply {
            this.layoutParams = LayoutParams(
                    0,
                    resources.getDimensionPixelSize(R.dimen.default_list_element_height),
                    1f
            ).apply {
                leftMargin = resources.getDimensionPixelSize(R.dimen.default_from_to_margin)
            }
            setBackgroundResource(R.drawable.background_input_view)
            this.updatePadding(left = resources.getDimensionPixelSize(R.dimen.default_list_padding))
            setText(resources.getString(R.string.to_prefix))
            setActionListener { KeyboardHelper.hide(this@NumericRangeInput) }
            tag = "to_numeric_input_tag"
        }

        addView(fromInput)
        addView(toInput)
    }

    /**
     * A null side becomes an empty string, which clears that field. Both writes go through
     * rawTextValue's setter, a plain setText, so text watchers fire. For example,
     * setRawValues(1500, null) sets "1500" on the from field and "" on the to field.
     */
    fun setRawValues(from: Int?, to: Int?) {
        fromInput.rawTextValue = from?.toString() ?: ""
        toInput.rawTextValue = to?.toString() ?: ""
    }

    /**
     * Passing null removes the listener; the field's text then changes without notifying anyone.
     */
    fun setFromNumericRawInputListener(action: ((String) -> Unit)?) {
        fromInput.rawInputListener = action
    }

    fun setToNumericRawInputListener(action: ((String) -> Unit)?) {
        toInput.rawInputListener = action
    }
}

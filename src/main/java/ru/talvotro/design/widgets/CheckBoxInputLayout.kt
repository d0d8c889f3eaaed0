package ru.talvotro.design.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView

/**
 * A check box with its text beside it, the text kept in its own view so that it can hold links.
 */
class CheckBoxInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val checkbox = AppCompatCheckBox(context)
    val textView: TextView = AppCompatTextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(checkbox)
        addView(textView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}

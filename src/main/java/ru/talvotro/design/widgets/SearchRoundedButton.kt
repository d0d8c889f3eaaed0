/*
 * Inflates its own layout into itself and wraps a label, a count badge and a cancel icon inside a
 * clickable, focusable row. The text, count and showCancel properties read from and write to those
 * child views directly. The constructor finds the child views first and applies the XML attributes
 * last, so the property setters always have views to work on.
 */
package ru.talvotro.design.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.res.hide
import app.ui.res.show
import ru.talvotro.design.R

class SearchRoundedButton: LinearLayout {

    private val container: LinearLayout
    private val textView: TextView
    private val countView: TextView
    private val cancelView: ImageView
    private val countLayout: RelativeLayout

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        container = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.search_rounded_button, this, true) as LinearLayout
        setClickable(true)
        setFocusable(true)

        textView = container.findViewById(R.id.text)
        countView = container.findViewById(R.id.count)
        cancelView = container.findViewById(R.id.cancel)
        countLayout = container.findViewById(R.id.countLayout)

        // This must come after the findViewById lookups, because the setters it calls write to
        // those child views.
        applyAttributes(attrs)
    }

    var text: String
        get() = textView.text.toString()
        set(value) {
            textView.text = value
        }

    var count: String
        get() = countView.text.toString()
        set(value) {
            countView.text = value

            // The count badge is only shown for a non-zero count
            if (value.toInt() == 0) {
                countLayout.hide()
            } else {
                countLayout.show()
            }
        }

    var showCancel: Boolean
        get() = cancelView.visibility == View.VISIBLE
        set(value) {
            cancelView.isVisible = value
        }

    fun applyAttributes(attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.SearchRoundedButton
        )
        val text = attributes.getString(R.styleable.SearchRoundedButton_text)
        val showCancel = attributes.getBoolean(R.styleable.SearchRoundedButton_show_cancel, false)
        // A missing count attribute falls back to 0, which hides the badge.
        val count = attributes.getInteger(R.styleable.SearchRoundedButton_count, 0)

        // Without a text attribute, the label keeps whatever text the inflated layout gave it.
        if (text != null) {
            this.text = text
        }

        this.count = count.toString()
        this.showCancel = showCancel

        // The typed array is recycled only after every attribute value has been read.
        attributes.recycle()
    }

}

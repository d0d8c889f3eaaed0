/*
 * Builds a pagination bar by inflating a layout into this LinearLayout and then finding two arrow
 * buttons and a text label lazily, on first use. Callers set click callbacks, turn each arrow on
 * or off, and set the label text.
 */
package ru.talvotro.search.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import ru.talvotro.search.R

class SearchPaginationWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Each lookup is lazy and runs after the init inflation, so the ids resolve. If an id is
     * missing, the cast of null throws.
     */
    private val arrowLeft: ImageButton by lazy { findViewById<View>(R.id.arrow_left) as ImageButton }
    private val arrowRight: ImageButton by lazy { findViewById<View>(R.id.arrow_right) as ImageButton }
    private val textView: TextView by lazy { findViewById<View>(R.id.text) as TextView }

    init {
        inflate(context, R.layout.search_pagination_widget, this)
    }

    /**
     * A null listener still installs a click handler, which then does nothing when the arrow is
     * tapped.
     */
    fun setArrowLeftOnClickListener(listener: (() -> Unit)?) = arrowLeft.setOnClickListener { listener?.invoke() }
    fun setArrowRightOnClickListener(listener: (() -> Unit)?) = arrowRight.setOnClickListener { listener?.invoke() }

    fun setLeftArrowEnabled(isEnabled: Boolean) {
        arrowLeft.isEnabled = isEnabled
    }

    fun setRightArrowEnabled(isEnabled: Boolean) {
        arrowRight.isEnabled = isEnabled
    }

    fun setText(title: String?) {
        textView.text = title
    }
}

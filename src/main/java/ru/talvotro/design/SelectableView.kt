/*
 * A row inflated from R.layout.selectable_view that holds a text view and an image button. The
 * setters forward text, hint, image and click handlers to those children, and click listeners set
 * on the row go to its inner container view.
 */
package ru.talvotro.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

class SelectableView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val textView: TextView
    val additionalButton: ImageView

    init {
        View.inflate(context, R.layout.selectable_view, this)
        textView = findViewById(R.id.text)
        additionalButton = findViewById(R.id.additional_button)
    }

    fun setText(text: String?) {
        textView.text = text
    }

    fun setText(textId: Int) {
        textView.setText(textId)
    }

    fun setHint(textId: Int) {
        textView.setHint(textId)
    }

    fun setAdditionalButtonClick(value: (() -> Unit)?) {
        // A wrapper listener is always installed, so with null the button stays clickable but does
        // nothing.
        additionalButton.setOnClickListener { value?.invoke() }
    }

    fun setAdditionalButtonImage(imageId: Int) {
        additionalButton.setImageResource(imageId)
    }

    /**
     * Forwarded to the container child, so row clicks come from that view and the RelativeLayout
     * itself never holds the listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<View>(R.id.container).setOnClickListener(l)
    }
}

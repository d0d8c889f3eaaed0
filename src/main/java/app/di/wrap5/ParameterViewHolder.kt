/*
 * Holds the name, value and disclaimer-icon views of a parameter row, found by id in the root
 * view. setAction toggles the icon and its listener, and p() removes the listeners from both
 * clickable views.
 */
package app.di.wrap5

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.savedsearch.main.findView
import di.resources.ViewIds
import app.ui.res.show

class ParameterViewHolder(private val rootView: View) : p1.c.c.b.b(rootView), ParameterView {

    val disclaimerView: ImageView by rootView.findView(ViewIds.disclaimer)
    val valueView: TextView by rootView.findView(ViewIds.value)
    val nameView: TextView by rootView.findView(ViewIds.name)

    /**
     * Null makes the icon INVISIBLE. Otherwise show() runs and the icon gets a listener wrapping the action.
     */
    fun setAction(action: (() -> Unit)?) {
        if (action == null) {
            // INVISIBLE rather than GONE keeps the icon's space, so the name and value keep the
            // same position whether or not a row has a disclaimer.
            disclaimerView.visibility = View.INVISIBLE
        } else {
            disclaimerView.show()
            disclaimerView.setOnClickListener(ParameterClickListener(action))
        }
    }

    override fun p() {
        disclaimerView.setOnClickListener(null)
        valueView.setOnClickListener(null)
    }

    /**
     * Wraps a non-null action, unlike ClickListenerAdapter; setAction only builds it after
     * checking for null.
     */
    private class ParameterClickListener(private val action: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View) = action.invoke()
    }
}

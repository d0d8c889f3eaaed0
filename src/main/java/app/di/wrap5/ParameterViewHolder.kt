package app.di.wrap5

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.savedsearch.main.findView
import di.resources.ViewIds
import n1.h.m.u

class ParameterViewHolder(private val rootView: View) : p1.c.c.b.b(rootView), ParameterView {

    val disclaimerView: ImageView by rootView.findView(ViewIds.disclaimer)
    val valueView: TextView by rootView.findView(ViewIds.value)
    val nameView: TextView by rootView.findView(ViewIds.name)

    /**
     * Null goes to u.c.a. Otherwise u.c.k runs and the icon gets a listener wrapping the action.
     */
    fun setAction(action: (() -> Unit)?) {
        if (action == null) {
            u.c.a(disclaimerView)
        } else {
            u.c.k(disclaimerView)
            disclaimerView.setOnClickListener(ParameterClickListener(action))
        }
    }

    /**
     * Drops both listeners, releasing lambdas that capture the bound item and presenter streams.
     */
    override fun p() {
        disclaimerView.setOnClickListener(null)
        valueView.setOnClickListener(null)
    }

    private class ParameterClickListener(private val action: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View) = action.invoke()
    }
}

/*
 * Wraps a row whose root is a RadioButton. It forwards checked changes to the latest listener and
 * runs the stored removal callback from p().
 */
package app.data.sync

import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton

class RadioViewHolder(private val view: View) : p1.c.c.b.b(view), RadioView {

    /**
     * The layout root must be a RadioButton, or this cast throws.
     */
    val radioButton = view as RadioButton
    private var clickListener: (() -> Unit)? = null

    fun setOnCheckedChangedListener(listener: ((Boolean) -> Unit)?) {
        // A null listener still installs a wrapper, which then ignores every change.
        radioButton.setOnCheckedChangeListener(CheckedChangeListener(listener))
    }

    fun setOnSelectListener(listener: (() -> Unit)?) {
        clickListener = listener
    }

    override fun p() {
        this.clickListener?.invoke()
    }

    class CheckedChangeListener(
        private val listener: ((Boolean) -> Unit)?
    ) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(radioButton: CompoundButton?, isChecked: Boolean) {
            listener?.invoke(isChecked)
        }
    }

}

/*
 * On click, reads noDepositCheckBox's checked state from the holder, already toggled by the click,
 * and passes it to the optional listener.
 */
package app.filters.showonly

import android.view.View

class NoDepositClickListener(private val holder: ShowOnlyViewHolder, private val listener: ((Boolean) -> Unit)?) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener?.invoke(holder.noDepositCheckBox.isChecked)
    }
}

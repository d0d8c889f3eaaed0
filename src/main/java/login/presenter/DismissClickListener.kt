/*
 * Dismisses the clicked dialog whatever button was pressed; the companion holds one reusable
 * instance.
 */
package login.presenter

import android.content.DialogInterface

internal class DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    companion object {

        val instance = DismissClickListener()

    }

}

/*
 * Shared dialog button listener that dismisses the dialog whichever button was pressed.
 */
package app.auth.resetpassword

import android.content.DialogInterface

object DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

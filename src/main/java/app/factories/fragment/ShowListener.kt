/*
 * When a BottomSheetDialog is shown, opens its sheet frame fully expanded, lets it be hidden and
 * skips the collapsed state. As a result, a downward swipe dismisses it directly.
 */
package app.factories.fragment

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object ShowListener : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        // Throws ClassCastException for any other dialog type, and the !! below throws if the
        // material sheet frame is absent.
        val dialogCasted = dialog as BottomSheetDialog
        val bottomSheetInternal =
            dialogCasted.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
        BottomSheetBehavior.from(bottomSheetInternal).isHideable = true
        BottomSheetBehavior.from(bottomSheetInternal).skipCollapsed = true
    }
}

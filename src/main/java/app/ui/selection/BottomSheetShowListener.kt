/*
 * When a BottomSheetDialog appears, this finds its internal sheet view and sets its behaviour:
 * fully expanded, never collapsed, and hideable by swiping.
 */
package app.ui.selection

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal object BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // Any dialog that is not a BottomSheetDialog makes this cast throw.
        val bottomSheetDialog = di as BottomSheetDialog

        val bottomSheetInternal =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        // This throws if the dialog has no design_bottom_sheet view.
        BottomSheetBehavior.from(bottomSheetInternal!!).state = BottomSheetBehavior.STATE_EXPANDED
        BottomSheetBehavior.from(bottomSheetInternal).skipCollapsed = true
        BottomSheetBehavior.from(bottomSheetInternal).isHideable = true
    }
}

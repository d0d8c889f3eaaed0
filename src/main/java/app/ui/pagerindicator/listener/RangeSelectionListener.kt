/*
 * Declares a checkable listener that is told when a range, identified by an opaque marker, changes
 * or is selected.
 */
package app.ui.pagerindicator.listener

import android.widget.Checkable

internal interface RangeSelectionListener : Checkable {
    fun onRangeChanged(marker: RangeMarker)

    fun onRangeSelected(marker: RangeMarker)

    interface RangeMarker
}

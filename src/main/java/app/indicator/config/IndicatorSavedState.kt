/*
 * Saves the three indicator positions into the view's saved state, after the parent state.
 */
package app.indicator.config

import android.os.Parcel
import android.os.Parcelable
import android.view.View

class IndicatorSavedState : View.BaseSavedState {
    var selectedPosition = 0
    var selectingPosition = 0
    var lastSelectedPosition = 0

    constructor(superState: Parcelable) : super(superState)

    /**
     * Reads in exactly the order writeToParcel writes (selected, selecting, last selected).
     * Changing one order without the other would swap the positions.
     */
    private constructor(input: Parcel) : super(input) {
        selectedPosition = input.readInt()
        selectingPosition = input.readInt()
        lastSelectedPosition = input.readInt()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(selectedPosition)
        out.writeInt(selectingPosition)
        out.writeInt(lastSelectedPosition)
    }

    class SavedStateCreator : Parcelable.Creator<IndicatorSavedState?> {
        override fun createFromParcel(parcel: Parcel): IndicatorSavedState {
            return IndicatorSavedState(parcel)
        }

        override fun newArray(size: Int): Array<IndicatorSavedState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = SavedStateCreator()
    }
}

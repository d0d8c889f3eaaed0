/*
 * Holds an optional photo auto-sort flag, read from JSON key autoSortImages and parceled by hand,
 * with the nested creator reading exactly the ints that writeToParcel wrote.
 */
package app.parameter.slot.autosort

import android.os.Parcel
import android.os.Parcelable
import app.parameter.slot.SlotValue
import com.google.gson.annotations.SerializedName

data class AutoSortPhotosSlotValue(
        @SerializedName("autoSortImages") var autoSortImages: Boolean?
) : SlotValue {

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android's Parcelable lookup
         * expects to find it.
         */
        @field:JvmField
        val CREATOR = AutoSortPhotosSlotValueCreator()
    }

    override fun describeContents(): Int = 0

    // A presence flag, followed by the value only when it is set
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val autoSortImages = autoSortImages
        if (autoSortImages != null) {
            dest.writeInt(1)
            dest.writeInt(if (autoSortImages) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    class AutoSortPhotosSlotValueCreator : Parcelable.Creator<AutoSortPhotosSlotValue> {

        override fun createFromParcel(source: Parcel): AutoSortPhotosSlotValue? {
            val isApplicable = source.readInt() != 0
            // The second int is read only after a nonzero flag, so ints 1,0 give false and a lone
            // 0 gives null.
            val autoSortImages = if (isApplicable) source.readInt() != 0 else null

            return AutoSortPhotosSlotValue(autoSortImages)
        }

        override fun newArray(size: Int): Array<AutoSortPhotosSlotValue?> = arrayOfNulls(size)
    }
}

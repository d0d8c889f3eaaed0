/*
 * Wraps the single Item of an item response. Its parcel is exactly the Item's own bytes with no
 * presence flag, so the item is always written and read as non-null.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemResponse(
    @field:SerializedName("item")
    val item: Item
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        item.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemResponse> {
            override fun createFromParcel(source: Parcel) =
                ItemResponse(Item.CREATOR.createFromParcel(source))

            override fun newArray(size: Int) = arrayOfNulls<ItemResponse>(size)
        }
    }
}

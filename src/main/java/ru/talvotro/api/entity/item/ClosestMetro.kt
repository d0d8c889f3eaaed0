/*
 * Holds an item's nearest metro station id and name. It parcels them as a presence flag, then the
 * id when the flag is 1, then the name string.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Closest metro station from item
 *
 * @param id station id
 * @param name station name
 */
class ClosestMetro internal constructor(@SerializedName("id") val id: Int?, @SerializedName("name") val name: String?) :
    Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    if (id != null) {
      dest.writeInt(1)
      dest.writeInt(id)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ClosestMetro> = object : Parcelable.Creator<ClosestMetro> {
      // Kotlin evaluates arguments left to right, so the flag and id are read before the name,
      // which matches the write order.
      override fun createFromParcel(inn: Parcel): ClosestMetro =
          ClosestMetro(if (inn.readInt() != 0) inn.readInt() else null, inn.readString())

      override fun newArray(size: Int): Array<ClosestMetro?> = arrayOfNulls(size)
    }
  }
}

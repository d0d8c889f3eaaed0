/*
 * Holds a static page with its id, name and body, filled from JSON by the Gson field names. As a
 * Parcelable it writes the three fields in a fixed order, and CREATOR reads them back in that same
 * order.
 */
package ru.talvotro.api.entity.cms

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class StaticPage internal constructor(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("body") val body: String
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeString(name)
    dest.writeString(body)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StaticPage> = object : Parcelable.Creator<StaticPage> {
      // Reads id, name and body in the order writeToParcel wrote them; the !! throws if either
      // string comes back null.
      override fun createFromParcel(inn: Parcel): StaticPage =
          StaticPage(inn.readInt(), inn.readString()!!, inn.readString()!!)

      override fun newArray(size: Int): Array<StaticPage?> = arrayOfNulls(size)
    }
  }
}

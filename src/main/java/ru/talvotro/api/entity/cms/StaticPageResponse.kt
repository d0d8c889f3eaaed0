/*
 * Wraps one StaticPage under the JSON key static_page. It parcels that page by delegating to
 * StaticPage in both directions, so its parcel layout is exactly the inner page's layout.
 */
package ru.talvotro.api.entity.cms

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class StaticPageResponse internal constructor(@field:SerializedName("static_page") val staticPage: StaticPage) :
    Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    staticPage.writeToParcel(dest, 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<StaticPageResponse> =
        object : Parcelable.Creator<StaticPageResponse> {
          // No header of its own is written, so the inner page is read straight away with
          // StaticPage.CREATOR.
          override fun createFromParcel(inn: Parcel): StaticPageResponse =
              StaticPageResponse(StaticPage.CREATOR.createFromParcel(inn))

          override fun newArray(size: Int): Array<StaticPageResponse?> = arrayOfNulls(size)
        }
  }
}

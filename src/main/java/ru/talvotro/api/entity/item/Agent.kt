/*
 * Carries an item's agent contact details as four optional strings read from JSON by Gson. They
 * are parcelled in the fixed order name, email, telephone, disclaimer.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Agent entity from item
 *
 * @param name agent name
 * @param email agent email
 * @param telephone agent phone
 * @param disclaimer agent disclaimer
 */
class Agent internal constructor(@SerializedName("name") val name: String?,
                                 @SerializedName("email") val email: String?,
                                 @SerializedName("telephone") val telephone: String?,
                                 @SerializedName("disclaimer") val disclaimer: String?) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
    dest.writeString(email)
    dest.writeString(telephone)
    dest.writeString(disclaimer)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Agent> = object : Parcelable.Creator<Agent> {
      // Reads the four strings back in the order writeToParcel wrote them. Because writeString
      // accepts null, a null field comes back as null without any presence flag.
      override fun createFromParcel(inn: Parcel): Agent =
          Agent(inn.readString(), inn.readString(), inn.readString(), inn.readString())

      override fun newArray(size: Int): Array<Agent?> = arrayOfNulls(size)
    }
  }
}

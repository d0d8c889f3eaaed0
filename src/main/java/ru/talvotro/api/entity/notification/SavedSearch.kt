/*
 * Notification payload that names one saved search by its id string and parcels nothing but that
 * string.
 */
package ru.talvotro.api.entity.notification

import android.os.Parcel
import android.os.Parcelable
import app.core.common.data.model.base.BaseModel
import com.common.core.api.model.notification.NotificationParametersPayload
import com.google.gson.annotations.SerializedName

class SavedSearch(
        @field:SerializedName("savedSearchId") val savedSearchId: String) : BaseModel(), NotificationParametersPayload {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(savedSearchId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SavedSearch> = object : Parcelable.Creator<SavedSearch> {
            override fun createFromParcel(source: Parcel): SavedSearch {
                // Reads back the single string written above; the !! throws if that string comes
                // back null.
                return SavedSearch(source.readString()!!)
            }

            override fun newArray(size: Int): Array<SavedSearch?> {
                return arrayOfNulls(size)
            }
        }
    }

}

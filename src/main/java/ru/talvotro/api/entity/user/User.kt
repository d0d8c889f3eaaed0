/*
 * Parcelable user record with id, name, mobile, login and token, whose fields Gson also maps from
 * JSON names. writeToParcel and CREATOR must keep the same order: one int, then four strings.
 */
package ru.talvotro.api.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class User(
        @SerializedName("id")
        val id: Int,

        @SerializedName("name")
        val name: String,

        @SerializedName("mobile")
        val mobile: String,

        @SerializedName("login")
        val login: String,

        @SerializedName("token")
        val token: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The second parameter is the Parcelable flags value, and it is not used here.
     */
    override fun writeToParcel(parcel: Parcel, type: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(login)
        parcel.writeString(token)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {

            override fun createFromParcel(parcel: Parcel): User {
                // Arguments are read in the order they were written, and each !! throws if a
                // string came back null, since every property is non-null.
                return User(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}

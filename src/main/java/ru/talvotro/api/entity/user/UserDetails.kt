/*
 * Social-login details, covering provider, redirect URL, code and two consent flags, which Gson
 * maps from JSON and which also pass between Android components as a Parcelable. Writing and
 * reading follow one fixed order: three strings, then two ints.
 */
package ru.talvotro.api.entity.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserDetails(
        @SerializedName("loginProvider")
        val socialType: SocialType,

        @SerializedName("redirectUrl")
        val redirectUrl: String,

        @SerializedName("code")
        val code: String,

        @SerializedName("acceptedTermsAndConditions")
        val isAcceptedTermsAndConditions: Boolean,

        @SerializedName("merketingConsentGiven")
        val isMerketingConsentGiven: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, type: Int) {
        // The enum is stored by its constant name, not by its SerializedName value, so FACEBOOK is
        // stored as "FACEBOOK".
        parcel.writeString(socialType.name)
        parcel.writeString(redirectUrl)
        parcel.writeString(code)
        // Booleans are stored as ints, 1 for true and 0 for false, and reading treats any nonzero
        // int as true.
        parcel.writeInt(if (isAcceptedTermsAndConditions) 1 else 0)
        parcel.writeInt(if (isMerketingConsentGiven) 1 else 0)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<UserDetails> = object : Parcelable.Creator<UserDetails> {

            override fun createFromParcel(parcel: Parcel): UserDetails {
                // valueOf throws IllegalArgumentException if the stored name matches no SocialType
                // constant, so writer and reader must share the same enum names.
                return UserDetails(SocialType.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<UserDetails?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Pairs an optional feedback type with feedback text and parcels both.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName as c

class Review(
    @c("feedbackType") val feedbackType: FeedbackType?,
    @c("feedback") val feedback: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The type is written as a flag plus its constant name, which createFromParcel turns back
        // into a type with valueOf. The written name must therefore stay readable by the reader.
        feedbackType?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: dest.writeInt(0)
        dest.writeString(feedback)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Review> {
            override fun createFromParcel(`in`: Parcel) = Review(
                if (`in`.readInt() != 0) {
                    // The !! relies on writeToParcel writing a non-null name after every flag 1.
                    FeedbackType.valueOf(`in`.readString()!!)
                } else {
                    null
                },
                `in`.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Review>(size)
        }
    }
}

/*
 * Holds an image URL with its pixel width and height, read from JSON by Gson and passed between
 * Android components as a Parcelable. The outer writeToParcel writes the Size inline as two ints,
 * then the url string, and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ImageDetail(
    @field:SerializedName("size")
    val size: Size,
    @field:SerializedName("url")
    val url: String
) : Parcelable {
    class Size(
        @field:SerializedName("width")
        val width: Int,
        @field:SerializedName("height")
        val height: Int
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(width)
            dest.writeInt(height)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Size> {
                override fun createFromParcel(source: Parcel) = Size(
                    source.readInt(),
                    source.readInt()
                )

                override fun newArray(size: Int) = arrayOfNulls<Size>(size)
            }
        }
    }

    override fun describeContents() = 0

    /**
     * Size is written directly rather than through writeParcelable, so no class name is stored and
     * the reader must call Size.CREATOR itself at exactly this point.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        size.writeToParcel(dest, 0)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageDetail> {
            override fun createFromParcel(source: Parcel) = ImageDetail(
                Size.CREATOR.createFromParcel(source),
                source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ImageDetail>(size)
        }
    }
}

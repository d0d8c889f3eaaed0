/*
 * Has the same shape as ImageDetail, but the url is held as an android Uri. It is a width and
 * height pair plus an image address, read by Gson and carried as a Parcelable. The parcel holds
 * the two Size ints first, then the Uri.
 */
package ru.talvotro.api.entity.item

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ImageSizeUrl(
    @field:SerializedName("size")
    val size: Size,
    @field:SerializedName("url")
    val url: Uri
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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        size.writeToParcel(dest, 0)
        // writeParcelable stores the Uri's class name ahead of its data; the reader resolves it
        // with ImageSizeUrl's class loader, and the !! throws if a null was read back.
        dest.writeParcelable(url, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageSizeUrl> {
            override fun createFromParcel(source: Parcel) = ImageSizeUrl(
                Size.CREATOR.createFromParcel(source),
                source.readParcelable<Uri>(ImageSizeUrl::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<ImageSizeUrl>(size)
        }
    }
}

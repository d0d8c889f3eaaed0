/*
 * Describes one item as returned by the API, with every field optional, and flattens it into a
 * Parcel so it can be passed between Android components. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in the same order: id, isFavorite, galleries,
 * data, similarResults, developerLogoUrl. Each field is preceded by an int flag, 1 when present
 * and 0 when null, and each list writes its size before its elements.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Item(
    @field:SerializedName("id")
    val id: Long?,
    @field:SerializedName("isFavorite")
    val isFavorite: Boolean?,
    @field:SerializedName("galleries")
    val galleries: List<Gallery>?,
    @field:SerializedName("data")
    val data: ItemData?,
    @field:SerializedName("similarResults")
    val similarResults: SimilarResults?,
    @field:SerializedName("developerLogoUrl")
    val developerLogoUrl: List<ImageSizeUrl>?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Example: id = 5 with every other field null writes 1, 5L, then five 0 flags; reordering any
     * block here without the same change in CREATOR misaligns every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id != null) {
            dest.writeInt(1)
            dest.writeLong(id)
        } else {
            dest.writeInt(0)
        }

        if (isFavorite != null) {
            dest.writeInt(1)
            // The Boolean is stored as a second int, 1 for true and 0 for false, after its
            // presence flag.
            dest.writeInt(if (isFavorite) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (galleries != null) {
            dest.writeInt(1)
            dest.writeInt(galleries.size)
            for (gallery in galleries) {
                gallery.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        if (data != null) {
            dest.writeInt(1)
            data.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (similarResults != null) {
            dest.writeInt(1)
            similarResults.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        if (developerLogoUrl != null) {
            dest.writeInt(1)
            dest.writeInt(developerLogoUrl.size)
            for (logoUrl in developerLogoUrl) {
                logoUrl.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Item> {
            override fun createFromParcel(source: Parcel) =
                Item(
                    if (source.readInt() != 0) source.readLong() else null,
                    if (source.readInt() != 0) source.readInt() != 0 else null,
                    if (source.readInt() != 0) {
                        val count = source.readInt()
                        ArrayList<Gallery>(count).apply {
                            repeat(count) { add(Gallery.CREATOR.createFromParcel(source)) }
                        }
                    } else null,
                    if (source.readInt() != 0) ItemData.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) SimilarResults.CREATOR.createFromParcel(source) else null,
                    if (source.readInt() != 0) {
                        val count = source.readInt()
                        ArrayList<ImageSizeUrl>(count).apply {
                            repeat(count) { add(ImageSizeUrl.CREATOR.createFromParcel(source)) }
                        }
                    } else null
                )

            override fun newArray(size: Int) = arrayOfNulls<Item>(size)
        }
    }
}

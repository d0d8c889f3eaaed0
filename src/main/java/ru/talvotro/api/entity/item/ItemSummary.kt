/*
 * Holds the short form of an item shown in lists, with thumbnails, logos, flags and a DataSummary,
 * read by Gson and carried as a Parcelable. Only isFavorite and isSeen are var, so those two flags
 * can be changed in place after parsing. Equality depends only on id and result type, and the
 * parcel layout in writeToParcel must match the read order in CREATOR.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemSummary(
    @field:SerializedName("id")
    val id: Long,
    @field:SerializedName("thumbnailUrls")
    val thumbnailUrls: List<ImageSizeUrl>?,
    @field:SerializedName("isFavorite")
    var isFavorite: Boolean,
    @field:SerializedName("isHidden")
    val isHidden: Boolean,
    @field:SerializedName("isSeen")
    var isSeen: Boolean,
    @field:SerializedName("dataSummary")
    val dataSummary: DataSummary,
    @field:SerializedName("agencyLogoUrl")
    val agencyLogoUrls: List<ImageSizeUrl>?,
    @field:SerializedName("developerLogoUrl")
    val developerLogoUrl: List<ImageSizeUrl>?
) : Parcelable {

    /**
     * Replaces the data-class equality: two summaries are equal when their id and
     * dataSummary.resultType match, whatever their other fields or flag values are.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            null == other -> false
            other is ItemSummary ->
                other.id == id && dataSummary.resultType == other.dataSummary.resultType
            else -> false
        }
    }

    /**
     * Hashing only the id stays consistent with equals, since equal summaries share an id;
     * summaries with the same id but different result types simply collide.
     */
    override fun hashCode() = id.hashCode()

    override fun describeContents() = 0

    /**
     * Non-null fields are written without a presence flag: id as a long, the three booleans as 1/0
     * ints, and dataSummary inline. Each of the three optional lists gets a flag, then its size
     * and elements.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)

        if (thumbnailUrls != null) {
            dest.writeInt(1)
            dest.writeInt(thumbnailUrls.size)
            for (thumbnailUrl in thumbnailUrls) {
                thumbnailUrl.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        dest.writeInt(if (isFavorite) 1 else 0)
        dest.writeInt(if (isHidden) 1 else 0)
        dest.writeInt(if (isSeen) 1 else 0)
        dataSummary.writeToParcel(dest, 0)

        if (agencyLogoUrls != null) {
            dest.writeInt(1)
            dest.writeInt(agencyLogoUrls.size)
            for (logoUrl in agencyLogoUrls) {
                logoUrl.writeToParcel(dest, 0)
            }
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
        val CREATOR = object : Parcelable.Creator<ItemSummary> {
            // Read order: long id, thumbnail flag (and list), isFavorite, isHidden, isSeen,
            // DataSummary, agency logo flag (and list), developer logo flag (and list).
            override fun createFromParcel(source: Parcel) =
                ItemSummary(
                    source.readLong(),
                    if (source.readInt() != 0) {
                        val count = source.readInt()
                        ArrayList<ImageSizeUrl>(count).apply {
                            repeat(count) { add(ImageSizeUrl.CREATOR.createFromParcel(source)) }
                        }
                    } else null,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readInt() != 0,
                    DataSummary.CREATOR.createFromParcel(source),
                    if (source.readInt() != 0) {
                        val count = source.readInt()
                        ArrayList<ImageSizeUrl>(count).apply {
                            repeat(count) { add(ImageSizeUrl.CREATOR.createFromParcel(source)) }
                        }
                    } else null,
                    if (source.readInt() != 0) {
                        val count = source.readInt()
                        ArrayList<ImageSizeUrl>(count).apply {
                            repeat(count) { add(ImageSizeUrl.CREATOR.createFromParcel(source)) }
                        }
                    } else null
                )

            override fun newArray(size: Int) = arrayOfNulls<ItemSummary>(size)
        }
    }
}

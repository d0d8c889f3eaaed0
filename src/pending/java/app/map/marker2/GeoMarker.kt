/*
 * Holds a map marker's coordinates, an optional title and an optional description list, with
 * latitude and longitude mapped to the short JSON keys lat and lon. writeToParcel and
 * GeoMarkerCreator share one field order: latitude, longitude, title, then the description block.
 * A change to either one must be mirrored in the other.
 */
package app.map.marker2

import android.os.Parcel
import android.os.Parcelable
import com.example.app.data.model.description.MarkerDescription
import com.google.gson.annotations.SerializedName

data class GeoMarker(
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lon") val longitude: Double,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: List<MarkerDescription>?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(title)
        // Presence flag, then size, then the items; 0 alone marks a null list
        description?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { parcel.writeParcelable(it, flags) }
        } ?: parcel.writeInt(0)
    }

    class GeoMarkerCreator: Parcelable.Creator<GeoMarker> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GeoMarker {
            return GeoMarker(
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble(),
                title = parcel.readString(),
                description = parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    ArrayList<MarkerDescription?>(size).apply {
                        repeat(size) { add(parcel.readParcelable<MarkerDescription>(GeoMarker::class.java.classLoader)) }
                    } as List<MarkerDescription>
                }
            )
        }

        override fun newArray(size: Int): Array<GeoMarker?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = GeoMarkerCreator()
    }
}

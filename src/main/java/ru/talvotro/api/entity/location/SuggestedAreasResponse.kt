/*
 * Groups suggestion lists by kind, from administrative districts to roads, parsed by Gson and
 * passed through Android parcels. Each list may be null, so writeToParcel emits a presence marker,
 * a size and then each SuggestedArea's own parcel data, and createSuggestedAreas undoes that
 * layout. The seven lists go in a fixed order shared by both sides.
 */
package ru.talvotro.api.entity.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SuggestedAreasResponse(

    @SerializedName("adminDistricts")
    val adminDistricts: MutableList<SuggestedArea>?,

    @SerializedName("cities")
    val cities: MutableList<SuggestedArea>?,

    @SerializedName("developments")
    val developments: MutableList<SuggestedArea>?,

    @SerializedName("districts")
    val districts: MutableList<SuggestedArea>?,

    @SerializedName("metros")
    val metros: MutableList<SuggestedArea>?,

    @SerializedName("railwayStations")
    val railwayStations: MutableList<SuggestedArea>?,

    @SerializedName("roads")
    val roads: MutableList<SuggestedArea>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SuggestedAreasResponse> =
            object : Parcelable.Creator<SuggestedAreasResponse> {
                override fun createFromParcel(`in`: Parcel): SuggestedAreasResponse {
                    // Arguments are evaluated top to bottom, which reads the lists in the same
                    // order writeObjectList wrote them; reordering either side would misalign
                    // every later field.
                    return SuggestedAreasResponse(
                        adminDistricts = createSuggestedAreas(`in`),
                        cities = createSuggestedAreas(`in`),
                        developments = createSuggestedAreas(`in`),
                        districts = createSuggestedAreas(`in`),
                        metros = createSuggestedAreas(`in`),
                        railwayStations = createSuggestedAreas(`in`),
                        roads = createSuggestedAreas(`in`)
                    )
                }

                override fun newArray(size: Int): Array<SuggestedAreasResponse?> {
                    return arrayOfNulls(size)
                }
            }

        private fun createSuggestedAreas(parcel: Parcel): MutableList<SuggestedArea>? {
            return if (parcel.readInt() != 0) {
                // The size is read before any item so the loop knows how many nested SuggestedArea
                // records follow; with size 0 an empty list, not null, is returned.
                val size = parcel.readInt()
                ArrayList<SuggestedArea>(size).apply {
                    for (i in 0 until size) {
                        add(SuggestedArea.CREATOR.createFromParcel(parcel))
                    }
                }
            } else {
                null
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Presence marker, then the list size, then each item
            fun writeObjectList(list: MutableList<SuggestedArea>?) {
                if (list != null) {
                    writeInt(1)
                    writeInt(list.size)
                    for (item in list) {
                        // Each item writes itself directly into the same parcel with no per-item
                        // marker, since the list's elements are typed as non-null.
                        item.writeToParcel(parcel, 0)
                    }
                } else {
                    writeInt(0)
                }
            }

            // For example, null adminDistricts and two cities write 0, then 1, 2 and the two city
            // records.
            writeObjectList(adminDistricts)
            writeObjectList(cities)
            writeObjectList(developments)
            writeObjectList(districts)
            writeObjectList(metros)
            writeObjectList(railwayStations)
            writeObjectList(roads)
        }
    }
}

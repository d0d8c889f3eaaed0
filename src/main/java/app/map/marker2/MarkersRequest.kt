/*
 * Carries a method name and its request parameters, mapped to JSON by Gson and passable through a
 * Parcel.
 */
package app.map.marker2

import android.os.Parcel
import android.os.Parcelable
import app.device.model.RequestParams
import com.google.gson.annotations.SerializedName

data class MarkersRequest(
    @SerializedName("method") val method: String,
    @SerializedName("params") val params: RequestParams
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes method first, then lets params write its own fields inline, so the creator must read
     * in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(method)
        params.writeToParcel(parcel, 0)
    }

    class MarkersRequestCreator: Parcelable.Creator<MarkersRequest> {
        /**
         * Reads params directly through RequestParams.CREATOR because no class name was written
         * for it, and a null method string throws here.
         */
        override fun createFromParcel(parcel: Parcel) = MarkersRequest(
            method = parcel.readString()!!,
            params = RequestParams.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<MarkersRequest?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = MarkersRequestCreator()
    }
}

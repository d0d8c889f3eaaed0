/*
 * Base for parcelable navigation links. Subclasses supply a path, and those carrying data override
 * writeToParcel and provide a CREATOR that reads fields in the same order.
 */
package app.navigation.link

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

abstract class Link : Parcelable {

    abstract val path: String
    private val authority: String = "1"

    init {
        val deepLinkUri = lazy { Uri.Builder().scheme("talvotro").authority(authority).path(path).build() }
        val httpUri = lazy { Uri.Builder().scheme("http").path(path).build() }
        val httpsUri = lazy { Uri.Builder().scheme("https").path(path).build() }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The default writes nothing, which matches MainLink and EmptyLink, whose CREATOR reads
     * nothing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) { }
}

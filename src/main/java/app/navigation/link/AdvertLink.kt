/*
 * Link to an advert screen that carries the advert id string as stringUrl. It is parcelled as one
 * string, and CREATOR reads it back.
 */
package app.navigation.link

import android.os.Parcel
import app.ui.res.createParcelable

class AdvertLink(
    val stringUrl: String?
) : Link() {

    override val path: String = "/main/advert"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stringUrl)
    }

    companion object {

        @JvmField
        val CREATOR = createParcelable {
            val stringUrl: String? = readString()
            AdvertLink(stringUrl)
        }

    }

}

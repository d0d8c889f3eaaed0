/*
 * Link to the search screen that holds an optional open type and search URL. writeToParcel writes
 * the enum first and the string second.
 */
package app.navigation.link

import android.os.Parcel
import app.ui.res.ParcelEnumUtils
import app.ui.res.createParcelable
import ru.talvotro.navigation.links.OpenType

class SearchLink(
    val type: OpenType?,
    val stringUrl: String?
) : Link() {

    override val path: String = "/main/search"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        ParcelEnumUtils.writeEnum(dest, type)
        dest.writeString(stringUrl)
    }

    companion object {

        @JvmField
        val CREATOR = createParcelable {
            // CREATOR must read in that same order, enum then string. readEnum is given
            // OpenType.values() so it can map the stored value back to a constant.
            val type: OpenType? = ParcelEnumUtils.readEnum(this, OpenType.values())
            val stringUrl: String? = readString()
            SearchLink(type, stringUrl)
        }

    }

}

/*
 * Link to a new saved search identified by an integer id and parcelled as one int. DeepLinkRouter
 * builds it only when the id parameter parses as an Int.
 */
package app.navigation.link

import android.os.Parcel
import app.ui.res.createParcelable

class NewSavedSearchLink(
    val searchId: Int
) : Link() {

    override val path: String = "/newSavedSearch"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(searchId)
    }

    companion object {

        @JvmField
        val CREATOR = createParcelable {
            val searchId: Int = readInt()
            NewSavedSearchLink(searchId)
        }

    }
}

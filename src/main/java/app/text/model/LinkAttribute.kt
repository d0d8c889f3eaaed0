/*
 * Parcelable text attribute that adds a link URL to the inherited name and title. The parcel is
 * written and read in one fixed order (name, title, url), and the CREATOR wraps a single shared
 * reader function.
 */
package app.text.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.res.createParcelable

class LinkAttribute(name: String, title: String, val url: String) :
    TextAttribute(name, title) {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(url)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LinkAttribute

        if (name != other.name) return false
        if (title != other.title) return false
        if (url != other.url) return false

        return true
    }

    /**
     * Hashing url alone stays consistent with equals, since equal instances always share a url.
     */
    override fun hashCode(): Int {
        return url.hashCode()
    }

    private class LinkAttributeReader private constructor() : (Parcel) -> LinkAttribute {
        override fun invoke(parcel: Parcel): LinkAttribute {
            // Reads in the same order writeToParcel writes; each !! throws if a string comes back
            // null.
            return LinkAttribute(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        companion object {
            internal val instance = LinkAttributeReader()
        }
    }

    override fun toString(): String {
        return "LinkAttribute(url='$url')"
    }

    companion object {
        @JvmField
        val CREATOR = (LinkAttributeReader.instance).createParcelable()

    }
}

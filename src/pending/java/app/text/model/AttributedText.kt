/*
 * Parcelable pairing of template text with its list of attributes. It writes the text and then the
 * attribute list, reads them back in that order, and bases equality and hashing on both.
 */
package app.text.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.res.createParcelable
import app.ui.res.readParcelableList
import app.ui.res.writeParcelableList

class AttributedText(val text: String, val attributes: List<TextAttribute>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeParcelableList(attributes, 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AttributedText

        if (text != other.text) return false
        // List equality compares elements in order using each attribute's equals.
        if (attributes != other.attributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + attributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "AttributedText(text='$text', attributes=$attributes)"
    }

    private class AttributedTextReader private constructor() : (Parcel) -> AttributedText {
        override fun invoke(dest: Parcel): AttributedText {
            return AttributedText(
                dest.readString()!!,
                dest.readParcelableList(TextAttribute::class.java) ?: emptyList()
            )
        }

        companion object {
            internal val instance = AttributedTextReader()
        }
    }

    companion object {
        @JvmField
        val CREATOR = (AttributedTextReader.instance).createParcelable()

    }
}

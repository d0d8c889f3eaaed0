/*
 * Base for parcelable text attributes holding a name and title. Equality accepts any TextAttribute
 * with the same name and title, hashing combines both fields, and describeContents reports no
 * special contents.
 */
package app.text.model

import android.os.Parcelable

abstract class TextAttribute protected constructor(
    val name: String,
    val title: String
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextAttribute) return false

        if (name != other.name) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }
}

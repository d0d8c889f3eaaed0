/*
 * Pairs the tag and id that NotificationManager.notify takes and makes the pair Parcelable.
 * writeToParcel writes the tag and then the id, and the creator reads them back in the same order,
 * so the two must stay in step.
 */
package app.notifications.di

import android.os.Parcel
import android.os.Parcelable

data class NotificationIdentifier(
        val tag: String?,
        val id: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tag)
        dest.writeInt(this.id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal when both ids match and the tags match. Two null tags count as a match.
        return if (other !is NotificationIdentifier) false else tag == other.tag
                && this.id == other.id
    }

    override fun hashCode(): Int {
        // Uses the 31-multiplier scheme, with a null tag counting as 0. For example, tag null and
        // id 7 hash to 7.
        return 31 * (tag?.hashCode() ?: 0) + this.id.hashCode()
    }

    private class NotificationIdentifierCreator : Parcelable.Creator<NotificationIdentifier> {
        override fun createFromParcel(source: Parcel): NotificationIdentifier =
                NotificationIdentifier(source.readString(), source.readInt())

        override fun newArray(size: Int): Array<NotificationIdentifier?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationIdentifier> = NotificationIdentifierCreator()
    }
}

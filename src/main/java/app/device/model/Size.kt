/*
 * Pairs a width and a height as a value type. Its equality and hash let it serve as a map key, as
 * ImageReference uses it, and it goes into a Parcel as two ints.
 */
package app.device.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.res.createParcelable

class Size(
    val width: Int,
    val height: Int
) : Parcelable {

    /**
     * The no-argument form gives a 0 by 0 size, whose area is 0.
     */
    constructor() : this(0, 0)

    fun area(): Int =
        width * height

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != Size::class.java) return false
        other as Size
        if (width != other.width) return false
        return height == other.height
    }

    override fun hashCode(): Int {
        // For example, Size(2, 3) hashes to 2 * 31 + 3 = 65. Equal sizes always hash the same.
        return width * 31 + height
    }

    override fun toString(): String = "Size(width=$width, height=$height)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Size> = createParcelable { Size(readInt(), readInt()) }
    }
}

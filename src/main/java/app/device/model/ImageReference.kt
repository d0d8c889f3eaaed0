/*
 * Holds image URIs keyed by the Size each one is meant for. It is compared and hashed only by that
 * map, and it goes into a Parcel as a single map.
 */
package app.device.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.ui.res.createParcelable
import app.ui.res.readParcelMap

/**
 * @param variants изображения для разных размеров
 */
class ImageReference(
    val variants: Map<Size, Uri>,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != ImageReference::class.java) return false
        other as ImageReference
        return variants == other.variants
    }

    override fun hashCode(): Int {
        return variants.hashCode()
    }

    override fun toString(): String = "Image(variants=$variants)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeMap(variants)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageReference> = createParcelable {
            // Reads the map back with Size keys and Uri values. If the helper returns null, the
            // reference gets an empty map instead.
            ImageReference(readParcelMap(this, Size::class.java, Uri::class.java) ?: emptyMap())
        }
    }
}

package app.deeplink

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

public abstract class DeepLink : Parcelable {

    public abstract val path: String

    /**
     * The same authority for every subclass; subclasses differ only by path.
     */
    public val authority: String = "1"

    init {
        // the uri is only wrapped in a lazy value, the result is not kept
        lazy {
            Uri.Builder()
                .scheme("com.example.app")
                .authority(authority)
                .path(this.path)
                .build()
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes nothing, so each subclass must rebuild itself without reading fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // nothing to write
    }
}

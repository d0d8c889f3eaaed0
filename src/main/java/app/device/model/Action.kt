/*
 * Defines a parcelable action: a title, a deep link, an optional set of confirmation texts, and
 * optional type and raw URI strings. Action and its nested Confirmation each compare and hash by
 * every field. Each writes its fields to a Parcel in a fixed order, and its CREATOR reads them
 * back in that same order. Confirmation also carries Gson field names, so it can be read from the
 * JSON keys title, description, ok and cancel.
 */
package app.device.model

import android.os.Parcel
import android.os.Parcelable
import app.deeplink.DeepLink
import app.ui.res.createParcelable
import app.ui.res.writeNullableValue
import com.google.gson.annotations.SerializedName

class Action(
    val title: String,
    val deepLink: DeepLink,
    val confirmation: app.device.model.Action.Confirmation?,
    val type: String?,
    val rawUri: String?,
) : Parcelable {

    /**
     * Texts for a confirmation prompt. All four are non-null, and CREATOR asserts that with !!, so
     * a null string in the parcel throws.
     */
    class Confirmation(
        @SerializedName("title")
        val title: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("ok")
        val ok: String,
        @SerializedName("cancel")
        val cancel: String,
    ) : Parcelable {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Confirmation) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (ok != other.ok) return false
            return cancel == other.cancel
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + ok.hashCode()
            result = 31 * result + cancel.hashCode()
            return result
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(description)
            dest.writeString(ok)
            dest.writeString(cancel)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Confirmation> = createParcelable {
                // Reads the four strings in the order writeToParcel wrote them.
                Confirmation(
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!
                )
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Action) return false
        if (title != other.title) return false
        if (deepLink != other.deepLink) return false
        if (confirmation != other.confirmation) return false
        if (type != other.type) return false
        return rawUri == other.rawUri
    }

    /**
     * Folds in each field's hash with multiplier 31, in the order equals compares the fields. A
     * null confirmation, type or rawUri adds 0.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + deepLink.hashCode()
        result = 31 * result + (confirmation?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (rawUri?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Action(title='$title', deepLink=$deepLink, confirmation=$confirmation, type=$type, rawUri=$rawUri)"

    /**
     * A Parcel has no field names, so the order title, deep link, confirmation, type, rawUri must
     * match CREATOR's read order exactly. The two nullable strings are written with
     * writeNullableValue, and CREATOR reads them back with readValue.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeParcelable(deepLink, flags)
        dest.writeParcelable(confirmation, flags)
        dest.writeNullableValue(type)
        dest.writeNullableValue(rawUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<app.device.model.Action> = createParcelable {
            // Reads fields in writeToParcel's order. Title and deep link are asserted non-null.
            // Confirmation may come back null, and type or rawUri become null when the stored
            // value is absent or not a String.
            Action(
                readString()!!,
                readParcelable<DeepLink>(DeepLink::class.java.classLoader)!!,
                readParcelable(app.device.model.Action.Confirmation::class.java.classLoader),
                readValue(String::class.java.classLoader) as? String,
                readValue(String::class.java.classLoader) as? String
            )
        }
    }
}

/*
 * Pairs a slot type with a typed config and parcels both by hand, the type as its name and then
 * the config as a nested Parcelable. CREATOR reverses that order, restoring the type through
 * valueOf and casting the config back to SlotConfig.
 */
package app.parameter.slot

import android.os.Parcel
import android.os.Parcelable
import app.parameter.adapter.SlotTypeJsonAdapter
import com.fenrozo.android.remote.model.category_parameters.slot.SlotType
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class SlotWidget<T : SlotConfig>(
        @JsonAdapter(SlotTypeJsonAdapter::class)
        @SerializedName("type")
        val type: SlotType,
        @SerializedName("config") val config: T
) : Parcelable {

    companion object {
        /**
         * Declared over SlotWidget<*> because the config's concrete type is known only from the
         * parcel itself.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SlotWidget<*>> = object : Parcelable.Creator<SlotWidget<*>> {

            override fun createFromParcel(source: Parcel): SlotWidget<*> {
                // A null type name fails the !! check, so a widget is never built without a type.
                val slotType = source.readString()
                        ?.let { SlotType.valueOf(it) }!!

                val config = source.readParcelable<Parcelable>(
                        SlotWidget::class.java.classLoader
                ) as SlotConfig

                return SlotWidget(
                        slotType,
                        config
                )
            }

            override fun newArray(size: Int): Array<SlotWidget<*>?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.name)
        dest.writeParcelable(config, flags)
    }
}

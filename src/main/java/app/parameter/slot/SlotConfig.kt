/*
 * Parcelable marker type for the config payload a slot widget carries.
 */
package app.parameter.slot

import android.os.Parcelable

interface SlotConfig : Parcelable

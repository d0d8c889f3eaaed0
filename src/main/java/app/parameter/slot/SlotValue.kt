/*
 * Parcelable marker type for the value a slot carries.
 */
package app.parameter.slot

import android.os.Parcelable

interface SlotValue : Parcelable

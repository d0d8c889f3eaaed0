/*
 * Abstract Parcelable base that Slot extends to gain parceling.
 */
package app.parameter.slot

import android.os.Parcelable

abstract class ParcelableBase : Parcelable

/*
 * Models that are Parcelable, adding no members of their own.
 */
package app.common.model

import android.os.Parcelable

interface ParcelableModel : Parcelable

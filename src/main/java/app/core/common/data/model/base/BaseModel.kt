package app.core.common.data.model.base

import android.os.Parcelable

/**
 * A Parcelable model whose parcel holds no file descriptors; subclasses write their own fields.
 */
abstract class BaseModel : Parcelable {
    override fun describeContents() = 0
}

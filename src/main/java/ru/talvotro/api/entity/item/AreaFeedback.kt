/*
 * Holds one page of area reviews with its positive, negative and total counts, all nullable, and
 * parcels them by hand. Each Int is preceded by a 1 or 0 presence flag. The review list is
 * preceded by a flag and its size, and each Review is written by its own writeToParcel.
 * createFromParcel must read exactly the same sequence, because a Parcel carries no field names.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Area feedback
 */
class AreaFeedback(@field:SerializedName("page") val page: Int?,
                   @field:SerializedName("totalPositiveCount") val totalPositiveCount: Int?,
                   @field:SerializedName("totalNegativeCount") val totalNegativeCount: Int?,
                   @field:SerializedName("totalCount") val totalCount: Int?,
                   @field:SerializedName("reviews") val reviews: List<Review>?) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Nullable values are written as a presence flag followed by the value
    if (page != null) {
      dest.writeInt(1)
      dest.writeInt(page)
    } else {
      dest.writeInt(0)
    }
    if (totalPositiveCount != null) {
      dest.writeInt(1)
      dest.writeInt(totalPositiveCount)
    } else {
      dest.writeInt(0)
    }
    if (totalNegativeCount != null) {
      dest.writeInt(1)
      dest.writeInt(totalNegativeCount)
    } else {
      dest.writeInt(0)
    }
    if (totalCount != null) {
      dest.writeInt(1)
      dest.writeInt(totalCount)
    } else {
      dest.writeInt(0)
    }
    // A present list is written as flag 1, then its size, then each review. Two reviews give 1, 2,
    // review, review. An empty list gives 1, 0 and is read back as an empty list, not as null.
    if (reviews != null) {
      dest.writeInt(1)
      dest.writeInt(reviews.size)
      for (review in reviews) {
        review.writeToParcel(dest, 0)
      }
    } else {
      dest.writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AreaFeedback> = object : Parcelable.Creator<AreaFeedback> {
      override fun createFromParcel(inn: Parcel): AreaFeedback {
        // The if condition reads the flag first, and only a nonzero flag makes it read a second
        // Int as the value.
        val page = if (inn.readInt() != 0) inn.readInt() else null
        val totalPositiveCount = if (inn.readInt() != 0) inn.readInt() else null
        val totalNegativeCount = if (inn.readInt() != 0) inn.readInt() else null
        val totalCount = if (inn.readInt() != 0) inn.readInt() else null
        val reviews = if (inn.readInt() != 0) {
          val size = inn.readInt()
          val list = ArrayList<Review>(size)
          // Reviews are rebuilt by Review.CREATOR in the order they were written. Review's own
          // read and write must match, or every field after the list is read from the wrong place.
          repeat(size) { list.add(Review.CREATOR.createFromParcel(inn)) }
          list
        } else {
          null
        }
        return AreaFeedback(page, totalPositiveCount, totalNegativeCount, totalCount, reviews)
      }

      override fun newArray(size: Int): Array<AreaFeedback?> = arrayOfNulls(size)
    }
  }
}

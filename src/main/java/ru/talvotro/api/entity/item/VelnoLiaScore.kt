/*
 * Holds one labelled rating score with its numeric value and formatted text. It is parcelled as
 * the label, then a presence flag followed by the Double when present, then scoreFormatted.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Area rating score
 */
class VelnoLiaScore(@field:SerializedName("label") val label: String?,
                      @field:SerializedName("score") val score: Double?,
                      @field:SerializedName("scoreFormatted") val scoreFormatted: String?) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(label)
    if (score != null) {
      dest.writeInt(1)
      dest.writeDouble(score)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(scoreFormatted)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<VelnoLiaScore> = object : Parcelable.Creator<VelnoLiaScore> {
      override fun createFromParcel(inn: Parcel): VelnoLiaScore {
        // The flag decides whether a Double follows. A score of 7.5 gives label, 1, 7.5, text in
        // the parcel, and a null score gives label, 0, text.
        return VelnoLiaScore(label = inn.readString(),
            score = if (inn.readInt() != 0) inn.readDouble() else null,
            scoreFormatted = inn.readString())
      }

      override fun newArray(size: Int): Array<VelnoLiaScore?> = arrayOfNulls(size)
    }
  }
}

/*
 * Holds an area's rating: the area id and type, title texts, a general score and a list of
 * component scores, all nullable. writeToParcel writes them in declaration order. The Int, the
 * enum, the general score and the list each get a 1 or 0 presence flag, while plain strings go
 * straight through writeString. createFromParcel reads the same sequence through named arguments,
 * whose initialisers run in source order.
 */
package ru.talvotro.api.entity.item

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.talvotro.api.entity.location.AreaType

/**
 * Area rating
 */
class VelnoLia internal constructor(@field:SerializedName("areaId") val areaId: Int?,
                                      @field:SerializedName("areaType") val areaType: AreaType?,
                                      @field:SerializedName("title") val title: String?,
                                      @field:SerializedName("subtitle") val subtitle: String?,
                                      @field:SerializedName("generalScore") val generalScore: VelnoLiaScore?,
                                      @field:SerializedName("generalScoreTooltip") val generalScoreTooltip: String?,
                                      @field:SerializedName("scores") val scores: List<VelnoLiaScore>?) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Nullable values are written as a presence flag followed by the value
    if (areaId != null) {
      dest.writeInt(1)
      dest.writeInt(areaId)
    } else {
      dest.writeInt(0)
    }
    // The enum is stored by its name and rebuilt with AreaType.valueOf, which throws if the stored
    // name matches no constant.
    if (areaType != null) {
      dest.writeInt(1)
      dest.writeString(areaType.name)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(title)
    dest.writeString(subtitle)
    // generalScore needs its own flag because VelnoLiaScore writes no marker for a null object.
    if (generalScore != null) {
      dest.writeInt(1)
      generalScore.writeToParcel(dest, 0)
    } else {
      dest.writeInt(0)
    }
    dest.writeString(generalScoreTooltip)
    // The list is written as a flag, its size, then each score. An empty list is written as 1, 0
    // and read back as an empty list.
    if (scores != null) {
      dest.writeInt(1)
      dest.writeInt(scores.size)
      for (score in scores) {
        score.writeToParcel(dest, 0)
      }
    } else {
      dest.writeInt(0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<VelnoLia> = object : Parcelable.Creator<VelnoLia> {
      override fun createFromParcel(inn: Parcel): VelnoLia {
        // Named arguments are evaluated in the order they appear here, which matches the write
        // order; reordering them would shift every read that follows.
        return VelnoLia(
            areaId = if (inn.readInt() != 0) inn.readInt() else null,
            areaType = if (inn.readInt() != 0) AreaType.valueOf(inn.readString()!!) else null,
            title = inn.readString(),
            subtitle = inn.readString(),
            generalScore = if (inn.readInt() != 0) VelnoLiaScore.CREATOR.createFromParcel(inn) else null,
            generalScoreTooltip = inn.readString(),
            scores = if (inn.readInt() != 0) {
              val size = inn.readInt()
              val list = ArrayList<VelnoLiaScore>(size)
              repeat(size) { list.add(VelnoLiaScore.CREATOR.createFromParcel(inn)) }
              list
            } else {
              null
            })
      }

      override fun newArray(size: Int): Array<VelnoLia?> = arrayOfNulls(size)
    }
  }
}

package ru.talvotro.api.entity.userItem

import com.google.gson.annotations.SerializedName
import ru.talvotro.api.entity.item.ResultType

/**
 * @param id item id
 * @param resultType type of item . see [ResultType]
 */
class Favorite(
        @SerializedName("id")
        val id: Long,

        @SerializedName("itemType")
        val resultType: ResultType
)

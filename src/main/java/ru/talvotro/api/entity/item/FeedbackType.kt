/*
 * Positive or negative feedback, serialized by Gson as the quoted strings.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

enum class FeedbackType {
    @c("Positive") POSITIVE,
    @c("Negative") NEGATIVE
}

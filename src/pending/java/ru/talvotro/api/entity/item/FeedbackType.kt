package ru.talvotro.api.entity.item

import p1.i.d.x.c

enum class FeedbackType {
    @c("Positive") POSITIVE,
    @c("Negative") NEGATIVE
}

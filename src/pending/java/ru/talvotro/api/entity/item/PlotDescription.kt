package ru.talvotro.api.entity.item

import p1.i.d.x.c

enum class PlotDescription {
    @c("Settlements") SETTLEMENTS,
    @c("Agricultural") AGRICULTURAL,
    @c("Promnaznacheniya") PROMNAZNACHENIYA
}

/*
 * Building materials as Gson reads and writes them: each constant pairs with the string in its
 * annotation, NOT_DATA included.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

enum class ConstructionMaterial {
    @c("NotData") NOT_DATA,
    @c("Panel") PANEL,
    @c("Brick") BRICK,
    @c("MonolithicBrick") MONOLITHIC_BRICK,
    @c("Blocks") BLOCKS,
    @c("FramedBrick") FRAMED_BRICK,
    @c("MonolithicPanel") MONOLITHIC_PANEL,
    @c("Monolithic") MONOLITHIC
}

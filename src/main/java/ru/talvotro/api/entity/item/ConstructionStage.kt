/*
 * Construction status values that Gson maps to and from the quoted strings, including one combined
 * stage.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

enum class ConstructionStage {
    @c("UnderConstruction") UNDER_CONSTRUCTION,
    @c("Completed") COMPLETED,
    @c("UnderConstructionAndCompleted") UNDER_CONSTRUCTION_AND_COMPLETED
}

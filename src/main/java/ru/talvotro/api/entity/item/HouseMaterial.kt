/*
 * Lists the house wall materials known to the API; Gson reads and writes each constant as the
 * string in its annotation, not as the Kotlin constant name.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName

enum class HouseMaterial {
    @SerializedName("Brick")
    BRICK,
    @SerializedName("Timber")
    TIMBER,
    @SerializedName("Log")
    LOG,
    @SerializedName("Metal")
    METAL,
    @SerializedName("Penobloki")
    PENOBLOKI,
    @SerializedName("SandwichPanels")
    SANDWICH_PANELS,
    @SerializedName("FWPanel")
    FW_PANEL,
    @SerializedName("ExperimentalMaterials")
    EXPERIMENTAL_MATERIALS
}

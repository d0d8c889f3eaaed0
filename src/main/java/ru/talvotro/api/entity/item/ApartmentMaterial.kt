/*
 * Maps apartment building materials to the capitalised names Gson reads and writes, such as
 * "Brick" for BRICK.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName

enum class ApartmentMaterial {
  @SerializedName(value = "Brick") BRICK,
  @SerializedName(value = "Panel") PANEL,
  @SerializedName(value = "Modular") MODULAR,
  @SerializedName(value = "Monolithic") MONOLITHIC,
  @SerializedName("Wood") WOOD
}

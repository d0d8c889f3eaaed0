/*
 * Maps the JSON values "New" and "Resale" to apartment sale types.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName

enum class ApartmentSaleType {
  @SerializedName(value = "New") NEW,
  @SerializedName(value = "Resale") RESALE
}

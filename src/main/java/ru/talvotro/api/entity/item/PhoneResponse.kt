/*
 * Wraps a single nullable phone string that Gson reads from JSON.
 */
package ru.talvotro.api.entity.item

import com.google.gson.annotations.SerializedName as c

class PhoneResponse(
    @c("phone") val phone: String?
)

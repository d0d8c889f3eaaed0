package ru.talvotro.api.entity.item

import p1.i.d.x.c

/**
 * phone is nullable, so callers must handle a response carrying no number.
 */
class PhoneResponse(
    @c("phone") val phone: String?
)

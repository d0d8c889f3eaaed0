/*
 * Hands c the number 3392 and type 0. It also passes the item type, the caller-built item id taken
 * unchanged, the phone number, the fixed button name main_contact_view and the ListingDetails
 * screen.
 */
package app.events

import p1.c.a.i.k.a.c

class PhoneContactEvent(
    type: String,
    typeWithId: String,
    phone: String,
) : c(
    name = 3392,
    type = 0,
    metadata = mapOf(
        "talvotro_item_type" to type,
        "talvotro_item_id" to typeWithId,
        "talvotro_button_name" to "main_contact_view",
        "phone" to phone,
        "screen" to "ListingDetails",
    ),
)

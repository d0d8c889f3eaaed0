/*
 * Hands c the number 3397 with type 1, the item type, the caller-built item id taken as is, the
 * fixed button name main_contact_view and the ListingDetails screen.
 */
package app.events

import p1.c.a.i.k.a.c

class ContactButtonClickEvent(
    type: String,
    typeWithId: String,
) : c(
    name = 3397,
    type = 1,
    metadata = mapOf(
        "talvotro_item_type" to type,
        "talvotro_item_id" to typeWithId,
        "talvotro_button_name" to "main_contact_view",
        "screen" to "ListingDetails",
    ),
)

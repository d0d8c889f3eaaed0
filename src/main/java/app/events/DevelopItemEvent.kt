package app.events

import p1.c.a.i.k.a.c

/**
 * Example: id 42 is sent as talvotro_item_id "Develop:42", with the type fixed to Develop.
 */
class DevelopItemEvent(
    talvotroItemId: String,
) : c(
    name = 3284,
    type = 0,
    metadata = mapOf(
        "talvotro_item_id" to "Develop:$talvotroItemId",
        "talvotro_item_type" to "Develop",
        "screen" to "ListingDetails",
    ),
)

package app.events

import p1.c.a.i.k.a.c

/**
 * Example: id 42 with type Flat gives talvotro_item_id "Flat:42".
 */
class ItemTypeEvent(
    talvotroItemId: String,
    talvotroItemType: String,
) : c(
    name = 3309,
    type = 0,
    metadata = mapOf(
        "talvotro_item_id" to "$talvotroItemType:$talvotroItemId",
        "talvotro_item_type" to talvotroItemType,
        "screen" to "ListingDetails",
    ),
)

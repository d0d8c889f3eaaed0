package app.feature.group0.eighth

/**
 * The development's head row: developer, complex, prices, the developer's logo and whether the
 * developer is verified. A null field hides its view when bound.
 */
class DevelopmentDescriptionItem(
    override val id: Long,
    val company: String?,
    val title: String?,
    val price: String?,
    val priceForMeter: String?,
    val logoUrl: String?,
    val hasOfficialPage: Boolean?
) : p1.c.c.c.a

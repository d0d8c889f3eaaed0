package app.di.wrap3

/**
 * Price and title may be null and go to setTextOrHide unchanged.
 */
class MainDescriptionItem(
    override val id: Long,
    val price: String?,
    val title: String?
) : p1.c.c.c.a

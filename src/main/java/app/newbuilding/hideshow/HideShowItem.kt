package app.newbuilding.hideshow

// isHidden is accepted but not kept
class HideShowItem(
        override val id: Long,
        isHidden: Boolean,
        val titleRes: Int?
) : p1.c.c.c.a

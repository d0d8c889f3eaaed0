package app.redesign.demolition.house

import app.input.InputItem

/**
 * Adds nothing to InputItem; DemolitionHouseAdapterDelegate matches on this type.
 */
class DemolitionHouseItem(
    override val id: Long,
    override val titleRes: Int,
    override val value: String?,
    override val hintRes: Int?
) : InputItem(id, titleRes, value, hintRes)

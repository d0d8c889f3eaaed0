package app.redesign.choice

import app.input.InputItem

/**
 * Same fields as InputItem; its type alone routes it to ChoiceAdapterDelegate.
 */
class ChoiceItem(
    override val id: Long,
    override val titleRes: Int,
    override val value: String?,
    override val hintRes: Int?
) : InputItem(id, titleRes, value, hintRes)

package app.redesign.choice.legacy

import app.input.InputItem

/**
 * A type distinct from ChoiceItem, so only LegacyChoiceAdapterDelegate matches it.
 */
class LegacyChoiceItem(
    override val id: Long,
    override val titleRes: Int,
    override val value: String?,
    override val hintRes: Int?,
) : InputItem(id, titleRes, value, hintRes)

/*
 * Same fields as ChoiceItem; its own class sends it to LegacyChoiceAdapterDelegate instead.
 */
package app.redesign.choice.legacy

import app.input.InputItem

class LegacyChoiceItem(
    override val id: Long,
    titleRes: Int,
    value: String?,
    hintRes: Int?,
) : InputItem(id, titleRes, value, hintRes)

/*
 * Choice item subtype that RentChoiceDelegate matches; its fields pass straight through to
 * ChoiceItem.
 */
package rent.choice

import app.choice.ChoiceItem

class RentChoice(
    override val id: Long,
    override val titleResId: Int,
    override val value: String?,
    override val hintValue: Int?,
) : ChoiceItem(id, titleResId, value, hintValue)

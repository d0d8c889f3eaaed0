/*
 * ChoiceItem subtype that ChoiceDelegate matches; it adds no fields or behaviour.
 */
package app.choice.commercialtype

import app.choice.ChoiceItem

class ChoiceDelegateItem(
    override val id: Long,
    override val titleResId: Int,
    override val value: String?,
    override val hintValue: Int?
) : ChoiceItem(id, titleResId, value, hintValue)

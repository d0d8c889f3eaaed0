/*
 * Choice item subtype that PublishedChoiceDelegate matches; its fields pass straight through to
 * ChoiceItem.
 */
package published.choice

import app.choice.ChoiceItem

class PublishedChoice(
    override val id: Long,
    override val titleResId: Int,
    override val value: String?,
    override val hintValue: Int?,
) : ChoiceItem(id, titleResId, value, hintValue)

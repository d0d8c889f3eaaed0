/*
 * Input item whose class alone sends it to ChoiceAdapterDelegate's is-check.
 */
package app.redesign.choice

import app.input.InputItem

class ChoiceItem(
    override val id: Long,
    titleRes: Int,
    value: String?,
    hintRes: Int?
) : InputItem(id, titleRes, value, hintRes)

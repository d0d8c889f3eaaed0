/*
 * Add-word row item. titleResId is a non-null Int, so the presenter always sets a title from
 * resources.
 */
package app.ui.textinput.addword

import app.ui.textinput.TextInputItem

class AddWordItem(
    private val itemId: Long,
    override val titleResId: Int,
    override val text: String?,
    override val hintResId: Int?
) : TextInputItem(itemId, titleResId, text, hintResId) {

    override val id: Long get() = itemId
}

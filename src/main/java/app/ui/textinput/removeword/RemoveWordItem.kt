/*
 * Remove-word row item. Its non-null titleResId means the bound row always shows a title string.
 */
package app.ui.textinput.removeword

import app.ui.textinput.TextInputItem

class RemoveWordItem(
    private val itemId: Long,
    override val titleResId: Int,
    override val text: String?,
    override val hintResId: Int?
) : TextInputItem(itemId, titleResId, text, hintResId) {

    override val id: Long get() = itemId
}

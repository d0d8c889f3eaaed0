/*
 * Base item for text input rows, holding an id plus optional title, text and hint.
 */
package app.ui.textinput

import p1.c.c.c.FilterItem

open class TextInputItem(
    private val itemId: Long,
    open val titleResId: Int?,
    open val text: String?,
    open val hintResId: Int?
) : FilterItem {

    /**
     * Returns the constructor's itemId, so the id never changes after construction.
     */
    override val id: Long get() = itemId
}

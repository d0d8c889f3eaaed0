package app.ui.textinput

import lib.shared.adapter.blueprint.FilterItem

/**
 * Base item for a text field; subclasses choose their delegate by type.
 */
open class TextInputItem(
    private val itemId: Long,
    open val titleResId: Int?,
    open val text: String?,
    open val hintResId: Int?
) : FilterItem {

    override fun getId(): Long = itemId
}

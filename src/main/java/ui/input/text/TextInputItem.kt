/*
 * Open row model for a text input; any resource id may be null.
 */
package ui.input.text

open class TextInputItem(
    override val id: Long,
    val hintResId: Int?,
    val text: String?,
    val titleResId: Int?
): p1.c.c.c.a

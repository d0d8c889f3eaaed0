/*
 * Carries an id, title string resource, shown value and optional hint resource.
 */
package app.choice

open class ChoiceItem(
    override val id: Long,
    open val titleResId: Int,
    open val value: String?,
    open val hintValue: Int?
) : p1.c.c.c.a

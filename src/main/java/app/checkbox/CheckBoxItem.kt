/*
 * Immutable checkbox row model: a title and description string resource plus a checked state, read
 * through overridable getters.
 */
package app.checkbox

open class CheckBoxItem(
    override val id: Long,
    private val titleRes: Int,
    private val checked: Boolean,
    private val descRes: Int
) : p1.c.c.c.a {
    open fun getTitleRes(): Int {
        return titleRes
    }

    open fun getDescRes(): Int {
        return descRes
    }

    open fun isChecked(): Boolean {
        return checked
    }
}

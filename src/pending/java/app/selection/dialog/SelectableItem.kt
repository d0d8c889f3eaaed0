package app.selection.dialog

import java.io.Serializable

abstract class SelectableItem(
    itemId: Long,
    private val type: Int,
    private var selected: Boolean,
) : p1.c.c.c.a, Serializable {

    val itemId: Long = itemId

    /**
     * Rows are matched by this id, for example when clearing the previous selection.
     */
    override val id: Long get() = itemId

    /**
     * This is passed to setTitle, so it must be a string resource id.
     */
    open val typeName: Int
        get() {
            return type
        }

    open fun isSelected(): Boolean = selected

    open fun setSelected(select: Boolean) {
        selected = select
    }
}

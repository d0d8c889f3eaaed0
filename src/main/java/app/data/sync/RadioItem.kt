/*
 * One sync radio entry with a fixed id and title. Its checked flag is rewritten whenever the
 * button's state changes.
 */
package app.data.sync

class RadioItem(
    private val itemId: Long,
    val title: String,
    private var isChecked: Boolean
) : p1.c.c.c.a {

    override val id get() = itemId
    fun isChecked() = isChecked

    fun setChecked(isChecked: Boolean) {
        this.isChecked = isChecked
    }

}

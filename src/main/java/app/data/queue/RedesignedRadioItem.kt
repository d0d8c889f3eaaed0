/*
 * One radio entry with a fixed id and title. Its checked flag can change, and a selection
 * overwrites it.
 */
package app.data.queue

class RedesignedRadioItem(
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

/*
 * CheckBoxItem variant whose own class lets FacingCheckBoxDelegate pick it out; its getters return
 * the same constructor values the base class holds.
 */
package app.checkbox.facing

import app.checkbox.CheckBoxItem

class FacingCheckBoxItem(
    override val id: Long,
    private val titleRes: Int,
    private val checked: Boolean,
    private val descRes: Int
) : CheckBoxItem(
    id = id,
    titleRes = titleRes,
    checked = checked,
    descRes = descRes
) {
    override fun getTitleRes(): Int {
        return titleRes
    }

    override fun getDescRes(): Int {
        return descRes
    }

    override fun isChecked(): Boolean {
        return checked
    }
}

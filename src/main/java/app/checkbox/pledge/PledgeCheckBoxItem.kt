/*
 * CheckBoxItem variant whose own class lets PledgeCheckBoxDelegate pick it out; its getters return
 * the same constructor values the base class holds.
 */
package app.checkbox.pledge

import app.checkbox.CheckBoxItem

class PledgeCheckBoxItem(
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

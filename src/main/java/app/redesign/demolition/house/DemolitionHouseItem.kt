/*
 * Input item whose class selects DemolitionHouseAdapterDelegate and is sent on input taps.
 */
package app.redesign.demolition.house

import app.input.InputItem

class DemolitionHouseItem(
    override val id: Long,
    titleRes: Int,
    value: String?,
    hintRes: Int?
) : InputItem(id, titleRes, value, hintRes)

/*
 * Lets a presenter fill the chips, mark selected types, and attach or clear selection and retry
 * callbacks.
 */
package app.commercial.type

import ru.talvotro.api.entity.item.CommercialDescription

interface CommercialTypeView : p1.c.c.c.d {
    fun setData()
    fun setSelected(selectedTypes: Set<CommercialDescription>)
    fun setSelectionListener(listener: ((CommercialDescription?) -> Unit)?)
    fun setRetryAction(action: (() -> Unit)?)
}

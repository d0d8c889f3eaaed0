/*
 * Binds a HouseTypeItem to its HouseTypeViewHolder by loading the holder's four chips and marking
 * those whose description is in the item's set. Chip events are forwarded to consumer.b.
 */
package app.housetype.chips

import ru.talvotro.api.entity.item.HouseDescription

class HouseTypePresenterImpl(
    val consumer: p1.c.a.a0.v0.a<HouseDescription>
) : HouseTypePresenter {
    override fun a(view: HouseTypeView, item: HouseTypeItem, position: Int) {
        val descriptions = item.descriptions
        val holder = view as HouseTypeViewHolder
        holder.chips.setData(holder.items)
        if (descriptions != null) {
            holder.chips.clearSelection()
            // For example, descriptions {DACHA, TOWNHOUSE} clears any earlier selection and then
            // selects the second and fourth chips.
            holder.chips.selectItems(holder.items.filter { descriptions.contains(it.houseDescription) })
        }
        holder.setSelectionListener {
            if (it != null) {
                consumer.b(it)
            }
        }
        // Run when the view is unbound: drops the listeners set above
        holder.clickListener = {
            holder.setSelectionListener(null)
            holder.clickListener = null
        }
    }
}

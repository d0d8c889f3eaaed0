/*
 * Binds a MaterialTypeItem onto its holder. Chips whose material is in the item's set are passed
 * to chips.a(selectedItems), and each chip tap is sent as a ConstructionMaterial to the injected
 * p1.c.a.a0.v0.a.
 */
package app.main.filters.ui.all.items.construction

import ru.talvotro.api.entity.item.ConstructionMaterial

class MaterialTypeBinder(private val consumer: p1.c.a.a0.v0.a<ConstructionMaterial>) : MaterialTypeDelegate {
    override fun a(view: MaterialTypeView, item: MaterialTypeItem, position: Int) {
        (view as MaterialTypeViewHolder).apply {
            val materialTypes = item.materialTypes
            chips.setData(items)
            // A null set skips chips.a() and selection entirely. An empty set still runs chips.a()
            // but selects no chip.
            if (materialTypes != null) {
                chips.a()
                val selectedItems = items.filter { materialTypes.contains(it.materialType) }
                chips.a(selectedItems)
            }
            setOnMaterialSelected { material ->
                consumer.b(material)
            }
            // Detaches the chip listener and clears itself
            retryAction = {
                setOnMaterialSelected(null)
                retryAction = null
            }
        }
    }
}

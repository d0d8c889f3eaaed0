/*
 * Holds the material chip row. It builds eight fixed chip items from string resources and exposes
 * them, along with the Chips widget, to MaterialTypeBinder, which sets the data, the selection and
 * the listener. Chip select and deselect callbacks both reach one material callback. The binder
 * places a cleanup lambda in retryAction, and p() runs it to swap in an empty listener and clear
 * the field.
 */
package app.main.filters.ui.all.items.construction

import android.view.View
import app.main.filters.R
import com.fenrozo.android.lib.design.chips.Chips
import ru.talvotro.api.entity.item.ConstructionMaterial
import ru.talvotro.api.entity.item.ConstructionMaterial.BLOCKS
import ru.talvotro.api.entity.item.ConstructionMaterial.BRICK
import ru.talvotro.api.entity.item.ConstructionMaterial.FRAMED_BRICK
import ru.talvotro.api.entity.item.ConstructionMaterial.MONOLITHIC
import ru.talvotro.api.entity.item.ConstructionMaterial.MONOLITHIC_BRICK
import ru.talvotro.api.entity.item.ConstructionMaterial.MONOLITHIC_PANEL
import ru.talvotro.api.entity.item.ConstructionMaterial.NOT_DATA
import ru.talvotro.api.entity.item.ConstructionMaterial.PANEL

class MaterialTypeViewHolder(private val view: View) : p1.c.c.b.b(view), MaterialTypeView {

    val chips: Chips = view.findViewById(R.id.chips)

    /**
     * Eight chips in fixed order from PANEL to NOT_DATA, each with a distinct material. For
     * example, a set of BRICK and MONOLITHIC makes the binder's filter keep the second and fourth
     * items.
     */
    var items: List<MaterialTypeChipItem>

    /**
     * Stays null until the first bind; once run, it sets itself back to null, so a second p() does
     * nothing.
     */
    var retryAction: (() -> Unit)? = null

    init {
        items = listOf(
            MaterialTypeChipItem(view.context.getString(R.string.material_panel), PANEL),
            MaterialTypeChipItem(view.context.getString(R.string.material_brick), BRICK),
            MaterialTypeChipItem(view.context.getString(R.string.material_monolithic_brick), MONOLITHIC_BRICK),
            MaterialTypeChipItem(view.context.getString(R.string.material_monolithic), MONOLITHIC),
            MaterialTypeChipItem(view.context.getString(R.string.material_blocks), BLOCKS),
            MaterialTypeChipItem(view.context.getString(R.string.material_framed_brick), FRAMED_BRICK),
            MaterialTypeChipItem(view.context.getString(R.string.material_monolithic_panel), MONOLITHIC_PANEL),
            MaterialTypeChipItem(view.context.getString(R.string.material_wood), NOT_DATA)
        )
    }

    override fun p() {
        retryAction?.invoke()
    }

    /**
     * A null listener still installs a MaterialTypeChipsListener, but its callbacks then do
     * nothing.
     */
    fun setOnMaterialSelected(listener: ((ConstructionMaterial) -> Unit)?) {
        chips.setChipsSelectedListener(MaterialTypeChipsListener(listener))
    }

    // Selecting and deselecting a chip both report its material
    private class MaterialTypeChipsListener(val listener: ((ConstructionMaterial) -> Unit)?) : Chips.d {
        /**
         * Items that are not a MaterialTypeChipItem are skipped, so no material is reported for
         * them.
         */
        override fun a(item: p1.c.a.u.a.j.a) {
            if (item is MaterialTypeChipItem) {
                listener?.invoke(item.materialType)
            }
        }

        override fun b(item: p1.c.a.u.a.j.a) {
            if (item is MaterialTypeChipItem) {
                listener?.invoke(item.materialType)
            }
        }
    }
}

/*
 * Holds a chips view, the fixed list of material chips and two callback slots for one row: the
 * selection listener set on the chips view and an action stored for p(). The presenter fills both
 * slots on bind. Running p() calls whatever action is stored, and the presenter's action clears
 * both slots.
 */
package app.newbuilding.materials

import android.view.View
import app.realty.filters.R
import com.fenrozo.android.lib.design.chips.Chips
import ru.talvotro.api.entity.item.HouseMaterial

class ApartmentMaterialViewHolder(private val view: View) : p1.c.c.b.b(view), ApartmentMaterialView {

    /**
     * Looked up at construction, so the layout must contain R.id.chips.
     */
    val chips: Chips = view.findViewById(R.id.chips)

    /**
     * Eight items are built once per holder from string resources, in this order. The presenter
     * loads this list and filters it, so this order is the order passed on, and reassigning it
     * changes what later binds pass. EXPERIMENTAL_MATERIALS takes the material_other label.
     */
    var materials = listOf(
            MaterialChipItem(
                    view.context.getString(R.string.material_brick),
                    HouseMaterial.BRICK
            ),
            MaterialChipItem(
                    view.context.getString(R.string.material_penobloki),
                    HouseMaterial.PENOBLOKI
            ),
            MaterialChipItem(
                    view.context.getString(R.string.material_other),
                    HouseMaterial.EXPERIMENTAL_MATERIALS
            ),
            MaterialChipItem(
                    view.context.getString(R.string.material_fw_panel),
                    HouseMaterial.FW_PANEL
            ),
            MaterialChipItem(
                    view.context.getString(R.string.material_log),
                    HouseMaterial.LOG
            ),
            MaterialChipItem(
                    view.context.getString(R.string.material_metal),
                    HouseMaterial.METAL
            ),
            MaterialChipItem(
                    view.context.getString(R.string.material_sandwich),
                    HouseMaterial.SANDWICH_PANELS
            ),
            MaterialChipItem(
                    view.context.getString(R.string.material_timber),
                    HouseMaterial.TIMBER
            )
    )

    /**
     * Null until the presenter sets it; p() does nothing while it is null.
     */
    private var clickAction: (() -> Unit)? = null

    fun setClickAction(action: (() -> Unit)?) {
        clickAction = action
    }

    // Both chip callbacks report the chip's material
    fun bindSelectionListener(listener: ((HouseMaterial) -> Unit)?) {
        // Each call replaces the chips listener with a new object. Passing null still installs
        // one, but it invokes nothing, and items that are not MaterialChipItem are ignored.
        chips.setChipsSelectedListener(object : Chips.d {
            override fun a(item: p1.c.a.u.a.j.a) {
                if (item is MaterialChipItem)
                    listener?.invoke(item.materialType)
            }

            override fun b(item: p1.c.a.u.a.j.a) {
                if (item is MaterialChipItem)
                    listener?.invoke(item.materialType)
            }
        })
    }

    override fun p() {
        clickAction?.invoke()
    }
}

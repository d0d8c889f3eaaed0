/*
 * Shows five apartment materials as chips and turns chip callbacks into ApartmentMaterial values.
 * The chip items and the Chips view are resolved from rootView once, when the holder is
 * constructed. Callers then attach a material listener, which is wrapped in
 * ChipsSelectionListener, and a reset listener that p() runs.
 */
package app.square.material

import android.view.View
import app.filters.ids.StringIds
import app.filters.ids.ViewIds
import com.fenrozo.android.lib.design.chips.Chips
import ru.talvotro.api.entity.item.ApartmentMaterial

class ChipsMaterialViewHolder(private val rootView: View) : p1.c.c.b.b(rootView), MaterialView {

    /**
     * A fixed set of five items in this order. Titles are read from string resources with the root
     * view's context while the holder is being built.
     */
    var materials = listOf(
            MaterialChipItem(rootView.context.getString(StringIds.material_panel),
                    ApartmentMaterial.PANEL),
            MaterialChipItem(rootView.context.getString(StringIds.material_brick),
                    ApartmentMaterial.BRICK),
            MaterialChipItem(rootView.context.getString(StringIds.material_modular),
                    ApartmentMaterial.MODULAR),
            MaterialChipItem(rootView.context.getString(StringIds.material_monolithic),
                    ApartmentMaterial.MONOLITHIC),
            MaterialChipItem(rootView.context.getString(StringIds.material_wood),
                    ApartmentMaterial.WOOD)
    )

    val chips: Chips = rootView.findViewById(ViewIds.chips)
    private var onResetListener: (() -> Unit)? = null

    fun setOnResetListener(listener: (() -> Unit)?) {
        this.onResetListener = listener
    }

    fun setMaterialSelectedListener(listener: ((ApartmentMaterial) -> Unit)?) {
        // Each call installs a fresh wrapper. With null, a wrapper is still installed, but it
        // forwards nothing.
        chips.setChipsSelectedListener(ChipsSelectionListener(listener))
    }

    override fun p() {
        onResetListener?.invoke()
    }

    /**
     * Both callbacks forward the same materialType, so the listener cannot tell which one fired.
     * Items that are not a MaterialChipItem are dropped.
     */
    class ChipsSelectionListener(
            private val listener: ((ApartmentMaterial) -> Unit)?
    ) : Chips.d {

        override fun a(item: p1.c.a.u.a.j.a) {
            if (item is MaterialChipItem) {
                listener?.invoke(item.materialType)
            }
        }

        override fun b(item: p1.c.a.u.a.j.a) {
            if (item is MaterialChipItem) {
                listener?.invoke(item.materialType)
            }
        }
    }
}

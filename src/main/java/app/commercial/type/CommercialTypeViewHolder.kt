/*
 * Shows seven commercial types as multi-select chips, marks those a presenter passes in, and
 * reports taps through a presenter-set listener. The items list supplies both the chip data and
 * the lookup for setSelected. p() runs whatever retry action was last stored.
 */
package app.commercial.type

import android.view.View
import com.fenrozo.android.lib.design.chips.Chips
import com.fenrozo.android.lib.design.chips.SelectStrategy
import ru.talvotro.api.entity.item.CommercialDescription

class CommercialTypeViewHolder(view: View) : p1.c.c.b.b(view), CommercialTypeView {

    val rootView: View = view
    val chips: Chips = rootView.findViewById(app.filters.ids.ViewIds.chips)
    private var retryAction: (() -> Unit)? = null

    /**
     * Each title comes from a string resource, and the "other" string is paired with
     * COMMERCIAL_PREMISES. Reassigning this list changes what later setData and setSelected calls
     * use.
     */
    internal var items = listOf(
        CommercialTypeChipItem(
            rootView.context.getString(
                app.filters.ids.StringIds.commercial_type_hotel),
                CommercialDescription.HOTEL),
        CommercialTypeChipItem(
            rootView.context.getString(
                app.filters.ids.StringIds.commercial_type_office),
                CommercialDescription.OFFICE),
        CommercialTypeChipItem(
            rootView.context.getString(
                app.filters.ids.StringIds.commercial_type_production),
                CommercialDescription.PRODUCTION),
        CommercialTypeChipItem(
            rootView.context.getString(
                app.filters.ids.StringIds.commercial_type_shop),
                CommercialDescription.SHOP),
        CommercialTypeChipItem(
            rootView.context.getString(
                app.filters.ids.StringIds.commercial_type_warehouse),
                CommercialDescription.WAREHOUSE),
        CommercialTypeChipItem(
            rootView.context.getString(
                app.filters.ids.StringIds.commercial_type_catering_facilities),
                CommercialDescription.CATERING_FACILITIES),
        CommercialTypeChipItem(
            rootView.context.getString(
                app.filters.ids.StringIds.commercial_type_other),
                CommercialDescription.COMMERCIAL_PREMISES))

    init {
        // Set once per holder, before any data is bound.
        chips.setSelectStrategy(SelectStrategy.MULTIPLE)
    }

    override fun setRetryAction(action: (() -> Unit)?) {
        retryAction = action
    }

    override fun p() {
        // Does nothing when no action is stored, such as after the presenter's retry action has
        // cleared itself.
        retryAction?.invoke()
    }

    override fun setData() {
        chips.setData(items)
    }

    override fun setSelected(selectedTypes: Set<CommercialDescription>) {
        chips.a()
        // Keeps list order, not set order: {SHOP, HOTEL} yields the HOTEL item and then the SHOP
        // item. Descriptions with no chip are ignored, and an empty set yields an empty list.
        chips.a(items.filter { it.getDescription() in selectedTypes })
    }

    override fun setSelectionListener(listener: ((CommercialDescription?) -> Unit)?) {
        // Each call installs a new chips listener. With a null listener both callbacks do nothing,
        // and items other than CommercialTypeChipItem are ignored.
        chips.setChipsSelectedListener(object : Chips.d {
            override fun a(item: p1.c.a.u.a.j.a) {
                if (item is CommercialTypeChipItem) {
                    listener?.invoke(item.getDescription())
                }
            }

            override fun b(item: p1.c.a.u.a.j.a) {
                if (item is CommercialTypeChipItem) {
                    listener?.invoke(item.getDescription())
                }
            }
        })
    }
}

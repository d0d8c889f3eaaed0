/*
 * Holds a ChipsDiffSize row of three object-type chips (all, development, secondary) and passes
 * chip callbacks to a listener set by the presenter. setTypeSelectedListener wraps that listener
 * in ObjectTypeChipsListener. setClickAction stores an action that p() runs, and
 * ObjectTypePresenterImpl uses that action to detach both callbacks.
 */
package app.filters.objecttype.view

import android.view.View
import app.filters.R
import com.fenrozo.android.lib.design.chips.Chips
import ru.talvotro.design.widgets.chips_diff_size.ChipsDiffSize
import ru.talvotro.filters.adapter.object_type.ObjectType

class ObjectTypeViewHolder(private val view: View) : p1.c.c.b.b(view), ObjectTypeView {
    private var clickAction: (() -> Unit)? = null

    val chips: ChipsDiffSize = view.findViewById(R.id.chips)
    var items: List<ObjectTypeChip> = arrayOf(
        ObjectTypeChip(view.context.getString(app.common.R.string.object_type_all), ObjectType.ALL),
        ObjectTypeChip(view.context.getString(app.common.R.string.object_type_development), ObjectType.DEVELOPMENT),
        ObjectTypeChip(view.context.getString(app.common.R.string.object_type_secondary), ObjectType.SECONDARY))
        .toList()

    init {
        chips.setKeepSelected(true)
    }

    fun setClickAction(action: (() -> Unit)?) {
        clickAction = action
    }

    fun setTypeSelectedListener(listener: ((ObjectType?) -> Unit)?) {
        chips.setChipsSelectedListener(ObjectTypeChipsListener(listener))
    }

    // runs the stored click action
    override fun p() {
        clickAction?.invoke()
    }

    class ObjectTypeChipsListener(private val listener: ((ObjectType?) -> Unit)?) : Chips.d{

        override fun a(item: p1.c.a.u.a.j.a) {
            if (item is ObjectTypeChip){
                listener?.invoke(item.objectType)
            }
        }
        override fun b(item: p1.c.a.u.a.j.a) {
            if (item is ObjectTypeChip){
                // Unlike the plot-type listener, this callback reports null instead of the chip's
                // type, so the presenter's null check drops it.
                listener?.invoke(null)
            }
        }
    }
}

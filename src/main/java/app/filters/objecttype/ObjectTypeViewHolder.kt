/*
 * Row holder that owns the ObjectTypeButtons widget and forwards its three button clicks to
 * replaceable actions. Each setter wraps the given action, null included, in a companion listener
 * that invokes it only when present. As a result, the widget always gets a non-null listener, and
 * a cleared one does nothing.
 */
package app.filters.objecttype

import android.view.View
import app.filters.ids.ViewIds
import ru.talvotro.design.widgets.ObjectTypeButtons

class ObjectTypeViewHolder(itemView: View) : p1.c.c.b.b(itemView), ObjectTypeView {

    /**
     * Run only from p(); the presenter sets it to ObjectTypeClearListeners.
     */
    private var clickListener: (() -> Unit)? = null

    fun setClickListener(listener: (() -> Unit)?) {
        this.clickListener = listener
    }

    fun setAllClickListener(listener: (() -> Unit)?) {
        // Passing null still installs a wrapper, so a later All tap simply does nothing.
        buttons.setAllButtonClickListener(ObjectTypeAllListener(listener))
    }

    fun setSecondaryClickListener(listener: (() -> Unit)?) {
        buttons.setSecondaryButtonClickListener(ObjectTypeSecondaryListener(listener))
    }

    fun setDevelopmentClickListener(listener: (() -> Unit)?) {
        buttons.setDevelopmentButtonClickListener(ObjectTypeDevelopmentListener(listener))
    }

    override fun p() {
        clickListener?.invoke()
    }

    /**
     * Looked up once during construction; the object_type id must exist in the inflated layout
     * before any setter runs.
     */
    val buttons: ObjectTypeButtons = itemView.findViewById(ViewIds.object_type)

    companion object {

        class ObjectTypeAllListener(private val listener: (() -> Unit)?) : () -> Unit {

            override fun invoke() {
                listener?.invoke()
            }
        }

        class ObjectTypeSecondaryListener(private val listener: (() -> Unit)?) : () -> Unit {

            override fun invoke() {
                listener?.invoke()
            }
        }

        class ObjectTypeDevelopmentListener(private val listener: (() -> Unit)?) : () -> Unit {

            override fun invoke() {
                listener?.invoke()
            }
        }
    }
}

/*
 * Events that tell the filters screen to open or close its selection dialogs. Each Shown variant
 * exposes an optional `area` of dialog texts, while Dismissed carries nothing and closes whatever
 * dialogs are open.
 */
package app.di.factories.filters

import app.selection.dialog.DialogTexts
import app.selection.dialog.SelectableItem
import kotlin.reflect.KClass

sealed class DialogEvent {
    sealed class Shown(open val area: DialogTexts?) : DialogEvent() {

        class ShownSingle(override val area: DialogTexts? = null) : Shown(area)
        class ShownAreas(val areas: List<SelectableItem>? = null, override val area: DialogTexts? = null) : Shown(area)
        /**
         * Unlike its siblings, this variant has no constructor arguments; callers fill its mutable
         * fields after creating it.
         */
        class ShownForClass : Shown(null) {
            var targetClass: KClass<*>? = null
            var areas: List<SelectableItem>? = null
            var selectedArea: DialogTexts? = null

            /**
             * Overridden so that `area` always reflects the current `selectedArea` rather than the
             * null passed to the parent.
             */
            override val area: DialogTexts?
                get() = selectedArea
        }
    }
    class Dismissed : DialogEvent()
}

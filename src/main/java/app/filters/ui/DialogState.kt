package app.filters.ui

import app.selection.dialog.DialogTexts
import app.selection.dialog.SelectableItem
import kotlin.reflect.KClass

/**
 * Dialog commands read by DialogObserver. A request shows a dialog, and DialogDismiss closes and
 * forgets it.
 */
sealed class DialogState {

    /** dismisses the shown dialog */
    class DialogDismiss : DialogState()

    /**
     * selection is open so each subclass can override it, while the base constructor receives the
     * same value.
     */
    sealed class DialogRequest(
        open val selection: DialogTexts?
    ) : DialogState() {
        /**
         * requests a single-choice dialog
         *
         * @property options available options list
         * @property selection resource strings to display dialog
         */
        class SingleSelectRequest(
            val options: List<SelectableItem>?,
            override val selection: DialogTexts?
        ) : DialogRequest(selection) {
            /**
             * No-argument form, with options and texts both null.
             */
            constructor() : this(null, null)
        }

        /**
         * requests a multiple-choice dialog
         *
         * @property options available options list
         * @property selection resource strings to display dialog
         */
        class MultiSelectRequest(
            val options: List<SelectableItem>?,
            override val selection: DialogTexts?,
            val optionType: KClass<*>
        ) : DialogRequest(selection)

        /**@property selection - dialog texts to show*/
        class TextRequest(override val selection: DialogTexts?) : DialogRequest(selection)
    }
}

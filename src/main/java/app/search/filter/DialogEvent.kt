/*
 * Describes dialog commands for the filters screen: Hide closes the current dialog, and each
 * DialogState subtype selects which dialog to build and carries its items and texts.
 */
package app.search.filter

import app.selection.dialog.SelectableItem
import app.selection.dialog.DialogTexts
import kotlin.reflect.KClass

sealed class DialogEvent {
    class Hide : DialogEvent()

    sealed class DialogState(
        open val items: List<SelectableItem>? = null,
        open val dialogData: DialogTexts? = null
    ) : DialogEvent() {

        /**
         * Rating prompts carry texts only; their items stay null.
         */
        class RatingPrompt(override val dialogData: DialogTexts? = null) : DialogState(null, dialogData)
        class RatingFeedbackPrompt(override val dialogData: DialogTexts? = null) : DialogState(null, dialogData)
        class SelectDialog(
            override val items: List<SelectableItem>?,
            override val dialogData: DialogTexts?
        ) : DialogState(items, dialogData)

        object FarewellDialog  : DialogState(null, null)

        /**
         * type holds the KClass that is passed on to the selection presenter when this dialog is
         * built.
         */
        class MultiSelectDialog(
            override val items: List<SelectableItem>?,
            override val dialogData: DialogTexts?,
            val type: KClass<*>
        ) : DialogState(items, dialogData)
    }
}

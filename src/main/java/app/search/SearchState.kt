/*
 * Models the search screen state: idle, or filled content with optional selectable items and
 * optional filter texts.
 */
package app.search

import app.selection.dialog.DialogTexts
import app.selection.dialog.SelectableItem

sealed class SearchState {

    class Idle : SearchState()

    sealed class Content(open val filter: DialogTexts?) : SearchState() {
        class Filled(val items: List<SelectableItem>? = null, override val filter: DialogTexts? = null) :
            Content(filter)
    }

}

/*
 * Shows the suggested area's name in a ResultHolder and makes its close button pass that area to
 * closeConsumer.b.
 */
package app.search.result

import p1.c.a.a0.v0.a as o
import ru.talvotro.api.entity.location.SuggestedArea

class ResultBinder(
    private val closeConsumer: o<SuggestedArea>
) : ResultPresenter {
    override fun a(view: ResultView, item: ResultItem, position: Int) {
        val suggestionArea = item.getSuggestionResult()
        val name = suggestionArea.name

        // Throws ClassCastException for any ResultView other than ResultHolder.
        val holder = view as ResultHolder
        holder.nameView.text = name
        holder.bindClick {
            // The area is read from item again when the click happens, not taken from the name
            // captured above.
            closeConsumer.b(item.getSuggestionResult())
        }
        // Clears the click handler and this callback when invoked
        holder.setClickListener {
            holder.bindClick(null)
            holder.setClickListener(null)
        }
    }
}

/*
 * Shows a suggested area's name and parent name in a SuggestionHolder and makes a tap anywhere on
 * the row pass that area to consumer.b.
 */
package app.search.suggestion

import p1.c.a.a0.v0.a as o
import ru.talvotro.api.entity.location.SuggestedArea

class SuggestionBinder(
    private val consumer: o<SuggestedArea>
) : SuggestionPresenter {
    override fun a(view: SuggestionView, item: SuggestionItem, position: Int) {
        val name: String = item.suggestion.name
        val parentName = item.suggestion.parentName

        // Throws ClassCastException for any SuggestionView other than SuggestionHolder.
        val holder = view as SuggestionHolder
        holder.nameView.text = name
        holder.parentNameView.text = parentName
        // The whole row takes the click here, whereas ResultBinder attaches its click only to a
        // close button.
        holder.bindClick {
            consumer.b(item.suggestion)
        }
        // Clears the click handler and this callback when invoked
        holder.setClickListener {
            holder.bindClick(null)
            holder.setClickListener(null)
        }
    }
}

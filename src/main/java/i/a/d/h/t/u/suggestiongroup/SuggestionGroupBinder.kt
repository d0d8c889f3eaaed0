/*
 * Copies a SuggestionGroupItem's title into its holder's title view and attaches no click
 * handlers.
 */
package i.a.d.h.t.u.suggestiongroup

class SuggestionGroupBinder : SuggestionGroupPresenter {
    override fun a(view: SuggestionGroupView, item: SuggestionGroupItem, position: Int) {
        val title = item.title
        (view as SuggestionGroupViewHolder).apply {
            titleView.text = title
        }
    }
}

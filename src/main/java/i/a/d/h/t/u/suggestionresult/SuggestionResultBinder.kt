/*
 * Binds a SuggestionResultItem by showing its name and publishing its area to the LiveData when
 * the close button is tapped. It registers a teardown that clears that handler and itself.
 */
package i.a.d.h.t.u.suggestionresult

import androidx.lifecycle.MutableLiveData
import ru.talvotro.api.entity.location.SuggestedArea

class SuggestionResultBinder(
    private val closeConsumer: MutableLiveData<SuggestedArea>
) : SuggestionResultPresenter {
    override fun a(view: SuggestionResultView, item: SuggestionResultItem, position: Int) {
        val areaName = item.suggestionResult.name
        (view as SuggestionResultViewHolder).apply {
            nameView.text = areaName
            // This handler sits on the close button, so the teardown's setItemClickListener(null)
            // removes it.
            closeButton.setOnClickListener {
                closeConsumer.setValue(item.suggestionResult)
            }
            setClickListener {
                setItemClickListener(null)
                setClickListener(null)
            }
        }
    }
}

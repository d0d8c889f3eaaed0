/*
 * Binds a SuggestedAreaItem to its holder by showing the name and parent name and publishing the
 * tapped suggestion to the LiveData; it also registers a teardown that detaches both callbacks.
 */
package i.a.d.h.t.u.suggestedarea

import androidx.lifecycle.MutableLiveData
import ru.talvotro.api.entity.location.SuggestedArea

class SuggestedAreaBinder(private val consumer: MutableLiveData<SuggestedArea>) : SuggestedAreaPresenter {
    override fun a(view: SuggestedAreaView, item: SuggestedAreaItem, position: Int) {
        val name = item.suggestion.name
        val parentName = item.suggestion.parentName
        (view as SuggestedAreaViewHolder).apply {
            nameView.text = name
            parentNameView.text = parentName
            setItemClickListener {
                // setValue is the main-thread LiveData setter, and click callbacks run on the main
                // thread.
                consumer.setValue(item.suggestion)
            }
            setClickListener {
                setItemClickListener(null)
                setClickListener(null)
            }
        }
    }
}

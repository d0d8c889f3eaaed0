/*
 * Fills a redesigned radio row with the item's title and colors the title accent when checked and
 * black_2 otherwise. It attaches a click action that forwards the item and a removal action that
 * clears both listeners.
 */
package app.data.queue

import androidx.core.content.ContextCompat
import app.feature.filter.R
import javax.inject.Inject

class RedesignedRadioPresenterImpl @Inject constructor(
    val selectionChanges: p1.c.a.a0.v0.a<RedesignedRadioItem>
) : RedesignedRadioPresenter {
    override fun a(view: RedesignedRadioView, item: RedesignedRadioItem, position: Int) {
        val title = item.title

        // The view must be a RedesignedRadioViewHolder, or this cast throws.
        with(view as RedesignedRadioViewHolder) {
            titleView.text = title

            val textColor = if (item.isChecked()) R.color.accent_color else R.color.black_2
            // Here this.view is the holder's Android View, while the bare view passed below is the
            // method parameter.
            titleView.setTextColor(ContextCompat.getColor(this.view.context, textColor))

            setOnSelectionListener(RedesignedCheckedChangeAction(this@RedesignedRadioPresenterImpl,
                item))
            setOnRemoveListener(RedesignedClickAction(view))
        }
    }
}

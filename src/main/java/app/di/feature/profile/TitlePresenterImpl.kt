/*
 * Fills a title row with the item's text and picks the small or regular heading appearance from
 * the compact flag.
 */
package app.di.feature.profile

import app.core.ui.R
import javax.inject.Inject
import androidx.core.widget.TextViewCompat

class TitlePresenterImpl @Inject constructor() : TitlePresenter {

    override fun bind(view: TitleView, item: TitleItem, position: Int) {
        val title = item.title
        val compact = item.compact

        // The cast throws ClassCastException for any TitleView that is not a TitleViewHolder.
        view as TitleViewHolder
        view.getTitleView().text = title
        // Both branches set an appearance on every bind, so a reused row takes the current item's
        // style, not the last one's.
        if (compact) {
            TextViewCompat.setTextAppearance(view.getTitleView(), R.style.Widget_Talvotro_TextView_Heading_Small_Black)
        } else {
            TextViewCompat.setTextAppearance(view.getTitleView(), R.style.Widget_Talvotro_TextView_Heading_Black)
        }
    }
}

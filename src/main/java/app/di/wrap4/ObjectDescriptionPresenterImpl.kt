/*
 * Parses the item's description as HTML and sets the styled result on the holder's text view.
 */
package app.di.wrap4

import android.os.Build
import android.text.Html
import javax.inject.Inject

class ObjectDescriptionPresenterImpl @Inject constructor() : ObjectDescriptionPresenter {

    override fun a(view: ObjectDescriptionView, item: ObjectDescriptionItem, position: Int) {
        val text = item.description
        val viewHolder = view as ObjectDescriptionViewHolder
        viewHolder.descriptionView.apply {
            // API 24 and up use the overload that takes a mode flag, here legacy mode. Older
            // devices only have the one-argument form, hence the suppressed deprecation warning.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                this.text = Html.fromHtml(text)
            }
        }
    }
}

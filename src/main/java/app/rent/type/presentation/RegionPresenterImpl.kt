/*
 * Binds a region row: it formats the title with the region, makes the tail of the title clickable,
 * and wires the link to pass the region to regionConsumer. The title action installed last clears
 * both actions when the holder runs p().
 */
package app.rent.type.presentation

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import app.filters.ids.StringIds
import p1.c.a.a0.v0.a

class RegionPresenterImpl(
    private val regionConsumer: a<String>
) : RegionPresenter {

    override fun a(view: RegionView, item: RegionItem, position: Int) = with(view as RegionViewHolder) {
        val region = item.region
        val title = itemView.resources.getString(StringIds.redesign_region_title, region)

        // The link part starts at a fixed offset of the formatted title
        val titleSpannable = SpannableString(title).apply {
            // A title shorter than 18 characters gets no link.
            setSpan(RegionLinkSpan(this@with), 18.coerceAtMost(title.length), title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        titleView.text = titleSpannable
        // LinkMovementMethod routes taps to the span, and color 0 hides the tap highlight.
        titleView.highlightColor = 0
        titleView.movementMethod = LinkMovementMethod.getInstance()

        setLinkClickAction {
            regionConsumer.b(item.region)
        }

        setTitleClickAction {
            setLinkClickAction(null)
            setTitleClickAction(null)
        }
    }
}

/*
 * Renders the count row as one HTML string: the we_found text, then the count with space-grouped
 * thousands in <b> tags, then a word form that depends on the count. The result goes through
 * fromHtml into the row's root, which must be a TextView.
 */
package app.search.card

import android.content.res.Resources
import android.widget.TextView
import app.R
import app.savedsearch.main.fromHtml
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import p1.c.c.c.Presenter

class AdvertsCountPresenter(private val resources: Resources) : Presenter<AdvertsCountView, AdvertsCountItem> {

    override fun bind(itemView: AdvertsCountView, filterItem: AdvertsCountItem, position: Int) {
        val desc = StringBuilder()
        desc.append(resources.getString(R.string.we_found))
        desc.append(" <b>")
        val count = filterItem.count
        val symbols = DecimalFormatSymbols.getInstance()
        // A space separator with the "#,###" pattern turns 1234567 into "1 234 567" in any locale.
        symbols.groupingSeparator = ' '
        val formatter = DecimalFormat("#,###", symbols)
        desc.append(formatter.format(count))
        desc.append(" </b>")
        // plural form of the word for the count
        desc.append(resources.getString(when {
            (count / 10) % 10 == 1 -> R.string.advert_count_0
            count % 10 == 0 -> R.string.advert_count_0
            count % 10 == 1 -> R.string.advert_count_1
            count % 10 in 2..4 -> R.string.advert_count_2_4
            else -> R.string.advert_count_0
        }))
        ((itemView as AdvertsCountViewHolder).view as TextView).text = desc.toString().fromHtml()
    }

}

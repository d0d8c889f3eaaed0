/*
 * Resolves the search field, the category and sorting buttons and the title of the rating
 * districts header by id. It sets the search hint once, when the holder is built.
 */
package app.location.di.district.text

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import android.widget.TextView
import app.resources.IdRes
import app.resources.StringRes
import app.savedsearch.main.findView
import ru.talvotro.design.TextInputLayout

class RatingDistrictsViewHolder(
    val view: View
): p1.c.c.b.b(view), RatingDistrictsView {

    val searchInput: TextInputLayout by view.findView(IdRes.search)
    val categoryButton: AppCompatButton by view.findView(IdRes.category)
    val sortingButton: AppCompatButton by view.findView(IdRes.sorting)
    val titleView: TextView by view.findView(IdRes.title)

    /**
     * Removes the click listeners from the search field and both buttons.
     */
    override fun p() {
        searchInput.setOnClickListener(null)
        categoryButton.setOnClickListener(null)
        sortingButton.setOnClickListener(null)
    }

    /**
     * This block comes after the property declarations, so their delegates already exist. The hint
     * is set once for each holder, not on every bind.
     */
    init {
        searchInput.setHint(view.context.getString(StringRes.search_by_city_or_district))
    }
}

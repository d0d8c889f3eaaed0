/*
 * Binds the rating districts header. It wires the search field and the two buttons to three
 * field-injected, named event sinks, then copies the labels from the item. Because the sinks are
 * lateinit, injection must finish before any bind runs.
 */
package app.location.di.district.text

import javax.inject.Inject
import javax.inject.Named
import ru.talvotro.appcommon.helpers.KeyboardHelper

class RatingDistrictsPresenterImpl @Inject constructor() : RatingDistrictsPresenter {

    @Inject
    @field:Named("search_input")
    lateinit var searchInputEvent: p1.c.a.a0.v0.a<String>

    @Inject
    @field:Named("open_category_dialog")
    lateinit var openCategoryEvent: p1.c.a.a0.v0.a<Unit>

    @Inject
    @field:Named("open_sorting_dialog")
    lateinit var openSortingEvent: p1.c.a.a0.v0.a<Unit>

    override fun a(view: RatingDistrictsView, item: RatingDistrictsItem, i: Int) {
        view as RatingDistrictsViewHolder

        // Text without a newline goes to searchInputEvent. Text with a newline is not sent.
        // Instead every newline is removed, the result is written back into the field and the
        // keyboard is hidden. For example, "abc\n" becomes "abc".
        view.searchInput.setTextInputChangeListener { text ->
            if (!text.contains(RETURN)) {
                searchInputEvent.a(text)
            } else {
                view.searchInput.editText.setText(text.replace(RETURN, ""))
                KeyboardHelper.hide(view.searchInput.editText)
            }
        }

        view.categoryButton.setOnClickListener { openCategoryEvent.a(Unit) }
        view.sortingButton.setOnClickListener { openSortingEvent.a(Unit) }

        // The labels are set from the item on every bind, after the listeners are attached.
        view.categoryButton.text = item.category
        view.sortingButton.text = item.sorting
        view.titleView.text = item.title
    }

    companion object {
        private const val RETURN = "\n"
    }
}

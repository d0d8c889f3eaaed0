/*
 * Callback that turns a chosen sorting label into a Sorting and assigns it to the activity's view
 * model, which then republishes its items.
 */
package app.location.di2

import ru.talvotro.reviews.single_rating.SingleRatingActivity
import ru.talvotro.reviews.single_rating.model.Sorting

class SortingSelectAction(val activity: SingleRatingActivity) : Function1<String, Unit> {

    override fun invoke(sortingLabel: String) {
        activity.viewModel.sorting = Sorting.fromLabel(sortingLabel)
    }
}

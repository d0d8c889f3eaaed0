/*
 * Takes the label picked in the category dialog and stores the matching Category, found by
 * Category.fromLabel, on the activity's view model.
 */
package app.location.di2

import ru.talvotro.reviews.single_rating.SingleRatingActivity
import ru.talvotro.reviews.single_rating.model.Category

class CategorySelectListener(private val activity: SingleRatingActivity) : Function1<String, Unit> {
    override fun invoke(label: String) {
        activity.viewModel.category = Category.fromLabel(label)
    }
}

package app.location.di2

import ru.talvotro.reviews.single_rating.SingleRatingActivity

/**
 * This is a plain no-argument callback, so it can be passed wherever a () -> Unit is expected.
 */
class DismissDialogAction(val activity: SingleRatingActivity) : Function0<Unit> {

    /**
     * Dismisses the activity's dialog, if there is one.
     */
    override fun invoke() {
        activity.dialog?.dismiss()
    }
}

/*
 * Observer bound to a SingleRatingActivity that passes each non-null emitted String to its view
 * model. Id 0 calls filterDistricts, and id 1 calls onSearchQueryChanged with the string as a
 * CharSequence.
 */
package unnamed;

import androidx.lifecycle.Observer;
import ru.talvotro.reviews.single_rating.SingleRatingActivity;

/**
 * Observer on SingleRatingActivity. Id 0 filters the rankings by the string and id 1 shows it in a dialog.
 */
public final class SingleRatingTextObserver<T> implements Observer<T> {

    public final int $id;
    public final Object target;

    public SingleRatingTextObserver(int i, Object target) {
        this.$id = i;
        this.target = target;
    }

    @Override
    public final void onChanged(T str) {
        int id = this.$id;
        if (id == 0) {
            String str2 = (String) str;
            // A null emission makes no view-model call, so the view model is never handed null.
            if (str2 != null) {
                ((SingleRatingActivity) this.target).getViewModel().filterDistricts(str2);
            }
        } else if (id == 1) {
            String str3 = (String) str;
            if (str3 != null) {
                ((SingleRatingActivity) this.target).getViewModel().onSearchQueryChanged((CharSequence) str3);
            }
        } else {
            // An id other than 0 or 1 throws a NullPointerException on the first change it
            // observes.
            throw null;
        }
    }
}

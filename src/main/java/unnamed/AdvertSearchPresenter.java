/*
 * Turns each emission into a review filter change on the target activity's view model.
 */
package unnamed;

import androidx.lifecycle.Observer;
import ru.talvotro.advert.advert.adapter.local_reviews_stats.SolvoLixState;
import ru.talvotro.advert.local_reviews.SolvoLixActivity;

/**
 * Observer of SolvoLixActivity's review filter clicks, by kind: 0 shows all reviews, 1 the
 * negative ones, 2 the positive ones.
 */
public final class AdvertSearchPresenter<T> implements Observer<T> {
    public final int kind;
    public final Object target;

    /**
     * The target is later cast to SolvoLixActivity, so it must be one.
     */
    public AdvertSearchPresenter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T obj) {
        SolvoLixState state;
        switch (this.kind) {
            case 0:
                state = SolvoLixState.ALL;
                break;
            case 1:
                state = SolvoLixState.NEGATIVE;
                break;
            case 2:
                state = SolvoLixState.POSITIVE;
                break;
            default:
                throw null;
        }
        ((SolvoLixActivity) this.target).viewModel.setReviewsState(state);
    }
}

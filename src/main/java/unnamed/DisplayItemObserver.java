/*
 * Forwards each emitted advert to the target activity's view model, choosing the action by the
 * fixed kind.
 */
package unnamed;

import app.search.card.SearchAdvertItem;
import androidx.lifecycle.Observer;
import ru.talvotro.saved_search.result.SavedSearchResultActivity;

/**
 * Kind 0 opens the emitted advert and kind 1 toggles its favorite state on the
 * SavedSearchResultActivity view model.
 */
public final class DisplayItemObserver<T> implements Observer<T> {
    public final int kind;
    public final Object target;

    public DisplayItemObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(T obj) {
        // The emitted value must be a SearchAdvertItem. A null emission is skipped, so the view
        // model is never called with null.
        SearchAdvertItem item = (SearchAdvertItem) obj;
        if (item == null) {
            return;
        }
        // The target must be a SavedSearchResultActivity, and its view model is fetched again on
        // every call.
        if (kind == 0) {
            ((SavedSearchResultActivity) target).getViewModel().openSearchItem(item);
        } else if (kind == 1) {
            ((SavedSearchResultActivity) target).getViewModel().openSearchItemFavorite(item);
        } else {
            throw null;
        }
    }
}

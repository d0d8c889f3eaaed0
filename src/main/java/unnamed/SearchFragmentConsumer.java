/*
 * Observer that forwards a SearchAdvertItem from a SearchFragment to its view model: kind 0
 * reports an item click and kind 1 reports a favorite toggle.
 */
package unnamed;

import app.search.card.SearchAdvertItem;
import androidx.lifecycle.Observer;
import ru.talvotro.search.SearchFragment;

public final class SearchFragmentConsumer<T> implements Observer {
    public final int kind;
    public final Object target;

    public SearchFragmentConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            SearchAdvertItem searchAdvertItem2 = (SearchAdvertItem) obj;
            // Null emissions are dropped, so neither view-model call receives null. Any kind other
            // than 0 or 1 throws a NullPointerException.
            if (searchAdvertItem2 != null) {
                ((SearchFragment) this.target).getViewModel().onItemClicked(searchAdvertItem2);
            }
        } else if (i == 1) {
            SearchAdvertItem searchAdvertItem3 = (SearchAdvertItem) obj;
            if (searchAdvertItem3 != null) {
                ((SearchFragment) this.target).getViewModel().onFavoriteToggled(searchAdvertItem3);
            }
        } else {
            throw null;
        }
    }
}

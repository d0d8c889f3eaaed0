/*
 * Observer that hands a SearchAdvertItem to a FavoritesFragment's view model: kind 0 reports it as
 * an item click and kind 1 asks for it to be removed from favorites.
 */
package unnamed;

import app.search.card.SearchAdvertItem;
import app.favorites.FavoritesFragment;
import androidx.lifecycle.Observer;

public final class FavoriteItemConsumer<T> implements Observer {
    public final int kind;
    public final Object target;

    public FavoriteItemConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            SearchAdvertItem searchAdvertItem2 = (SearchAdvertItem) obj;
            // A null emission is ignored, so this observer never passes null to the view model.
            if (searchAdvertItem2 != null) {
                ((FavoritesFragment) this.target).getViewModel().onItemClicked(searchAdvertItem2);
            }
        } else if (i == 1) {
            SearchAdvertItem searchAdvertItem3 = (SearchAdvertItem) obj;
            if (searchAdvertItem3 != null) {
                ((FavoritesFragment) this.target).getViewModel().removeFavorite(searchAdvertItem3);
            }
        } else {
            throw null;
        }
    }
}

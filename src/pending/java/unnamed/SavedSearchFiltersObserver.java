/*
 * Observer on the ChangeSavedSearchFiltersActivity in target that ignores the emitted value. It
 * calls one of six view-model handlers picked by $id: save, reset, close, item-type change, more
 * filters or property-type change.
 */
package unnamed;

import androidx.lifecycle.Observer;
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity;

public final class SavedSearchFiltersObserver<T> implements Observer {

    public final int $id;
    public final Object target;

    public SavedSearchFiltersObserver(int i, Object target) {
        this.$id = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is never read, so each delivered change fires its handler once, even if the
        // value is the same as before. Ids outside 0 to 5 throw a NullPointerException.
        int id = this.$id;
        if (id == 0) {
            ((ChangeSavedSearchFiltersActivity) this.target).getViewModel().onSaveClick();
        } else if (id == 1) {
            ((ChangeSavedSearchFiltersActivity) this.target).getViewModel().onResetClick();
        } else if (id == 2) {
            ((ChangeSavedSearchFiltersActivity) this.target).getViewModel().onCloseClick();
        } else if (id == 3) {
            ((ChangeSavedSearchFiltersActivity) this.target).getViewModel().onItemTypeChanged();
        } else if (id == 4) {
            ((ChangeSavedSearchFiltersActivity) this.target).getViewModel().onMoreFiltersClick();
        } else if (id == 5) {
            ((ChangeSavedSearchFiltersActivity) this.target).getViewModel().onPropertyTypeChanged();
        } else {
            throw null;
        }
    }
}

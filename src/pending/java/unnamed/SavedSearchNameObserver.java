/*
 * Observer on the ChangeSavedSearchFiltersActivity in target that passes each emitted String to
 * the view model, as the new minimum for id 0 and the new maximum for id 1.
 */
package unnamed;

import androidx.lifecycle.Observer;
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity;

public final class SavedSearchNameObserver<T> implements Observer {

    public final int $id;
    public final Object target;

    public SavedSearchNameObserver(int i, Object target) {
        this.$id = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int id = this.$id;
        if (id == 0) {
            // There is no null check, so a null value is passed on as null.
            String str = (String) obj;
            ((ChangeSavedSearchFiltersActivity) this.target).getViewModel().onMinValueChanged(str);
        } else if (id == 1) {
            String str = (String) obj;
            ((ChangeSavedSearchFiltersActivity) this.target).getViewModel().onMaxValueChanged(str);
        } else {
            throw null;
        }
    }
}

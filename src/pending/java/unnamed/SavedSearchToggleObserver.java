/*
 * Observer on the ChangeSavedSearchFiltersActivity in target that passes an emitted Boolean to one
 * of five view-model handlers chosen by $id: notifications, with-photo, new-building, from-owner
 * or email notifications.
 */
package unnamed;

import androidx.lifecycle.Observer;
import ru.talvotro.saved_search.change_saved_search.ChangeSavedSearchFiltersActivity;

public final class SavedSearchToggleObserver<T> implements Observer {

    public final int $id;
    public final Object target;

    public SavedSearchToggleObserver(int i, Object target) {
        this.$id = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object bool) {
        int id = this.$id;
        if (id == 0) {
            // The Boolean stays boxed and unchecked, so a null emission reaches the handler as
            // null. Ids above 4 throw a NullPointerException.
            Boolean bool2 = (Boolean) bool;
            ((ChangeSavedSearchFiltersActivity) this.target).getViewModel().onNotificationsChanged(bool2);
        } else if (id == 1) {
            Boolean bool3 = (Boolean) bool;
            ((ChangeSavedSearchFiltersActivity) this.target).getViewModel().onWithPhotoChanged(bool3);
        } else if (id == 2) {
            Boolean bool4 = (Boolean) bool;
            ((ChangeSavedSearchFiltersActivity) this.target).getViewModel().onNewBuildingChanged(bool4);
        } else if (id == 3) {
            Boolean bool5 = (Boolean) bool;
            ((ChangeSavedSearchFiltersActivity) this.target).getViewModel().onFromOwnerChanged(bool5);
        } else if (id == 4) {
            Boolean bool6 = (Boolean) bool;
            ((ChangeSavedSearchFiltersActivity) this.target).getViewModel().onEmailNotificationsChanged(bool6);
        } else {
            throw null;
        }
    }
}

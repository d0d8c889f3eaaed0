package ru.talvotro.presenter;

import ru.talvotro.appcommon.persistence.SavedSearchDatabase;
import ru.talvotro.view.SavedSearchesView;

/**
 * Shows the saved searches of the local database, again whenever they change.
 */
public class SavedSearchesPresenter extends BasePresenter<SavedSearchesView> {

    @Override
    public void start(boolean firstStart) {
        if (firstStart && view != null) {
            view.setupRecyclerView();
        }
        notifyItemChanged();
    }

    public void notifyItemChanged() {
        if (view != null) {
            view.showSavedSearches(SavedSearchDatabase.getInstance().getAll());
        }
    }
}

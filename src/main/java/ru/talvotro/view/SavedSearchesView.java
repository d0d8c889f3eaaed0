package ru.talvotro.view;

import java.util.List;

import ru.talvotro.appcommon.logic.models.SavedSearch;

/**
 * The saved-searches list, as its presenter drives it.
 */
public interface SavedSearchesView {
    void setupRecyclerView();

    void showSavedSearches(List<SavedSearch> savedSearches);
}

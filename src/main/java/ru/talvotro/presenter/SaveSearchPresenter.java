package ru.talvotro.presenter;

import java.util.List;
import java.util.UUID;

import ru.talvotro.appcommon.logic.models.SavedSearch;
import ru.talvotro.appcommon.persistence.SavedSearchDatabase;
import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;
import ru.talvotro.view.SaveSearchView;

/**
 * Names and stores a search in the local database; the sync service sends it to the server.
 */
public class SaveSearchPresenter extends BasePresenter<SaveSearchView> {

    /** The most saved searches a user may keep. */
    static final int MAX_SAVED_SEARCHES = 50;

    @Override
    public void start(boolean firstStart) {
        if (view != null) {
            view.setupViews();
        }
    }

    public void setSavedSearch(SavedSearch savedSearch) {
        if (view != null) {
            view.setSearchName(savedSearch.name);
        }
    }

    /**
     * True when no saved search other than the one with this id has the name; searches null reads
     * them from the database.
     */
    public boolean isNameAvailable(Long id, String name, List<SavedSearch> searches) {
        for (SavedSearch search : searches != null ? searches : SavedSearchDatabase.getInstance().getAll()) {
            if (name.equalsIgnoreCase(search.name) && !search.id.equals(id)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Saves a new search (id null or 0) or renames and updates an existing one; false when a new
     * one would pass the limit.
     */
    public boolean saveSearch(Long id, String name, ListingSearchCriteria criteria) {
        SavedSearch search = null;
        List<SavedSearch> all = SavedSearchDatabase.getInstance().getAll();
        for (SavedSearch existing : all) {
            if (id != null && existing.id.equals(id)) {
                search = existing;
            }
        }
        if (search == null) {
            if (all.size() >= MAX_SAVED_SEARCHES) {
                return false;
            }
            search = new SavedSearch();
            search.uid = UUID.randomUUID().toString();
        }
        search.name = name;
        search.criteria = criteria.SearchCriteria;
        search.regionCriteria = criteria.RegionCriteria;
        SavedSearchDatabase.getInstance().save(search);
        return true;
    }
}

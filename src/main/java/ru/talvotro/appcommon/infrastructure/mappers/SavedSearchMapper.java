/*
 * fromSearches and fromSearch turn the service's searches into SavedSearch objects, and toSearch
 * turns them back. Name, criteria and region are copied both ways, and the remote id moves between
 * Integer and Long.
 */
package ru.talvotro.appcommon.infrastructure.mappers;

import java.util.ArrayList;
import java.util.List;

import ru.talvotro.appcommon.logic.models.SavedSearch;
import ru.talvotro.appcommon.searchservice.RegionCriteria;
import ru.talvotro.appcommon.searchservice.SavedSearches;
import ru.talvotro.appcommon.searchservice.Search;

/**
 * Converts saved searches between the service's Search and the app's SavedSearch. The service keeps
 * no uid, so a search's uid comes from its ids: the server id once it has one, else the local id.
 */
public final class SavedSearchMapper {

    private SavedSearchMapper() {
    }

    public static String uidOf(Long remoteId, Long id) {
        // For example, remoteId 42 gives "remote:42", while remoteId null with id 7 gives
        // "local:7".
        return remoteId != null ? "remote:" + remoteId : "local:" + id;
    }

    public static List<SavedSearch> fromSearches(SavedSearches searches) {
        List<SavedSearch> result = new ArrayList<>();
        // A null answer and a null list both give an empty list.
        if (searches != null && searches.Searches != null) {
            for (Search search : searches.Searches) {
                result.add(fromSearch(search));
            }
        }
        return result;
    }

    public static SavedSearch fromSearch(Search search) {
        SavedSearch savedSearch = new SavedSearch();
        savedSearch.remoteId = search.Id != null ? search.Id.longValue() : null;
        // A search from the service has no local id, so its uid rests on the server Id alone.
        savedSearch.uid = uidOf(savedSearch.remoteId, null);
        savedSearch.name = search.Description;
        savedSearch.criteria = search.SearchCriteria;
        savedSearch.regionCriteria = search.RegionCriteria;
        return savedSearch;
    }

    public static Search toSearch(SavedSearch savedSearch) {
        Search search = new Search();
        // intValue keeps the low 32 bits, so a remote id only round-trips while it fits in an int.
        search.Id = savedSearch.remoteId != null ? savedSearch.remoteId.intValue() : null;
        search.Description = savedSearch.name;
        search.SearchCriteria = savedSearch.criteria;
        // A missing region is sent as an empty RegionCriteria, so the service always receives one.
        search.RegionCriteria = savedSearch.regionCriteria != null ? savedSearch.regionCriteria : new RegionCriteria();
        return search;
    }
}

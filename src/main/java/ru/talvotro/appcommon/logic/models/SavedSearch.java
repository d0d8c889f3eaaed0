package ru.talvotro.appcommon.logic.models;

import ru.talvotro.appcommon.searchservice.RegionCriteria;
import ru.talvotro.appcommon.searchservice.SearchCriteria;

/**
 * A saved search as the screens and the sync service handle it: the local row id, the server's id
 * once synced (null before), the uid that matches a local search to its server copy, the name, the
 * criteria with its region and the listing counts the server reports.
 */
public class SavedSearch {

    public Long id;
    public Long remoteId;
    public String uid;
    public String name;
    public SearchCriteria criteria;
    public RegionCriteria regionCriteria;
    public Integer newListingsCount;
    public Integer totalListingsCount;
}

package ru.talvotro.view;

import ru.talvotro.appcommon.searchservice.ListingSearchCriteria;

/**
 * The save-search dialog, as its presenter drives it.
 */
public interface SaveSearchView {
    void setupViews();

    void setSearchName(String name);

    String getSearchName();

    ListingSearchCriteria getCriteria();
}

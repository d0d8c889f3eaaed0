/*
 * Declares a callback interface for paged search results, and a criteriaChanged method whose body
 * is empty.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import ru.talvotro.appcommon.logic.PagedListingResult;

public class SearchProvider {
    public interface ISearchResultListener {
        void SearchPerformed(PagedListingResult results);
    }

    public void criteriaChanged() {

    }
}

/*
 * Combines the listing set provider with paging and adds a call that fetches the listings page.
 */
package ru.talvotro.appcommon.infrastructure.providers;

public interface IPageableListingSetProvider extends IListingSetProvider, IPageable {
    void fetchListingsPage();
}

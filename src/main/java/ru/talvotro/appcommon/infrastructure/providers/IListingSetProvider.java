/*
 * Fixes the data set provider's type to PagedListingResult and adds no members.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import ru.talvotro.appcommon.logic.PagedListingResult;

public interface IListingSetProvider extends IDataSetProvider<PagedListingResult> {

}

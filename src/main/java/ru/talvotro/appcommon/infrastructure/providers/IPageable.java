/*
 * Reports total pages, current page number and page size, and lets the current page number be set.
 */
package ru.talvotro.appcommon.infrastructure.providers;

public interface IPageable {
    int getTotalPages();
    int getPageNumber();
    int getPageSize();

    void setPageNumber(int pageNumber);
}

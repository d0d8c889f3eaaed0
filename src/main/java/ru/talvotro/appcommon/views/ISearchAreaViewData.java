/*
 * Contract for one search-area list row: its label, removing it, and selecting it with a flag.
 */
package ru.talvotro.appcommon.views;

public interface ISearchAreaViewData {
    void remove();
    String getDisplayText();
    void itemSelected(boolean isSelectingItem);
}

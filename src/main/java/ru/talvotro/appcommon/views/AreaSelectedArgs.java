/*
 * Mutable payload for the click event that pairs the selected area with the flag passed to
 * itemSelected.
 */
package ru.talvotro.appcommon.views;

import ru.talvotro.appcommon.logic.SearchArea;

public class AreaSelectedArgs {
    public SearchArea area;
    public boolean isSelectingItem;

    public AreaSelectedArgs(SearchArea area, boolean isSelectingItem) {
        this.area = area;
        this.isSelectingItem = isSelectingItem;
    }
}

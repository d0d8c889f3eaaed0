/*
 * Wraps one SearchArea as a list item. It shows the area's name and reports selection and removal
 * by firing two static events, so a listener registered through the static getters hears every
 * instance. Selection sends an AreaSelectedArgs and removal sends the area itself.
 */
package ru.talvotro.appcommon.views;

import ru.talvotro.appcommon.infrastructure.Event;
import ru.talvotro.appcommon.infrastructure.IListenable;
import ru.talvotro.appcommon.logic.SearchArea;

public class AreaSearchViewData implements ISearchAreaViewData  {
    private SearchArea mArea;
    /**
     * Static and shared across all instances; listeners added here stay until removed, whatever
     * happens to the items.
     */
    private static Event sClickListener = new Event();
    private static Event sItemRemovedListener = new Event();

    public AreaSearchViewData(SearchArea area) {
        mArea = area;
    }

    @Override
    public void remove() {
        sItemRemovedListener.notifyListeners(mArea);
    }

    @Override
    public String getDisplayText() {
        return mArea.getName();
    }

    @Override
    public void itemSelected(boolean isSelectingLastItem) {
        // The flag passes unchanged into AreaSelectedArgs.isSelectingItem.
        sClickListener.notifyListeners(new AreaSelectedArgs(mArea, isSelectingLastItem));
    }

    public static IListenable getItemClickListenable() {
        return sClickListener;
    }

    public static IListenable getItemRemovedListenable() {
        return sItemRemovedListener;
    }
}

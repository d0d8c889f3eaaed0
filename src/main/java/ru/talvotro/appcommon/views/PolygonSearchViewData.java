/*
 * A search-area entry for a polygon drawn on the map. Removing it clears the polygon in the shared
 * AreaSetProvider, and its text is a fixed string resource. Selecting it fires one static event
 * that every instance shares, and other code subscribes to that event through
 * getItemClickListenable.
 */
package ru.talvotro.appcommon.views;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.infrastructure.Event;
import ru.talvotro.appcommon.infrastructure.IListenable;
import ru.talvotro.appcommon.infrastructure.providers.AreaSetProvider;

public class PolygonSearchViewData implements ISearchAreaViewData {

    /**
     * Static, so a listener added once hears selections from every instance. The lastItem flag is
     * ignored.
     */
    private static Event sClickListener = new Event();

    @Override
    public void remove() {
        AreaSetProvider.getInstance().setPolygon(null);
    }

    @Override
    public String getDisplayText() {
        return App.str(R.string.area_drawn_on_map);
    }

    @Override
    public void itemSelected(boolean lastItem) {
        sClickListener.notifyListeners();
    }

    public static IListenable getItemClickListenable() {
        return sClickListener;
    }

}

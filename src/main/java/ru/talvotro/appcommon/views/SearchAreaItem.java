/*
 * Wraps one SearchArea as a chip. Its title is the area's name, removal is broadcast through a
 * notifier shared by every instance, and selection goes straight to the AreaProviders singleton.
 */
package ru.talvotro.appcommon.views;

import ru.talvotro.appcommon.infrastructure.BooleanSubject;
import ru.talvotro.appcommon.infrastructure.Listenable;
import ru.talvotro.appcommon.infrastructure.providers.AreaProviders;
import ru.talvotro.appcommon.logic.SearchArea;

/**
 * Chip of one selected area; removing it tells the deselect notifier's listeners, with the area.
 */
public class SearchAreaItem implements SearchAreaData {

    /**
     * Static, so one subject serves every chip: a listener subscribes once through
     * getDeselectNotifier and hears the removal of any area.
     */
    private static final BooleanSubject deselectNotifier = new BooleanSubject();

    private final SearchArea area;

    public SearchAreaItem(SearchArea area) {
        this.area = area;
    }

    public static Listenable getDeselectNotifier() {
        return deselectNotifier;
    }

    @Override
    public String getTitle() {
        return area.getName();
    }

    @Override
    public void remove() {
        deselectNotifier.fire(area);
    }

    @Override
    public void select(boolean exclusive) {
        // The exclusive flag is ignored, so the area is selected the same way either way.
        AreaProviders.getInstance().select(area);
    }
}

package ru.talvotro.appcommon.views;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.R;

/**
 * Chip shown while no area is picked: the search covers all areas; there is nothing to remove.
 */
public class AllAreasItem implements SearchAreaData {

    @Override
    public String getTitle() {
        return App.getContext().getString(R.string.all_areas);
    }

    @Override
    public void remove() {
    }

    @Override
    public void select(boolean exclusive) {
    }
}

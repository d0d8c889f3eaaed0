package ru.talvotro.appcommon.logic;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.R;

/**
 * "Найдено: 45": the number of results on all pages.
 */
public class DefaultListFormatter implements ListFormatter {
    @Override
    public String format(FavouritesList list) {
        return list == null ? "" : App.getContext().getString(R.string.results_count, list.getTotalCount());
    }
}

package ru.talvotro.appcommon.infrastructure.providers;

import java.util.ArrayList;

import ru.talvotro.appcommon.infrastructure.Listenable;
import ru.talvotro.appcommon.logic.AgencyFilter;
import ru.talvotro.appcommon.logic.SearchArea;

/**
 * The areas the search is restricted to, as the area chips show and change them.
 */
public interface AreaProvider {

    AgencyFilter getAgencyFilter();

    /**
     * Non-null (the empty selection) while no area is picked: the search then covers all areas.
     */
    ArrayList<SearchArea> getAllAreas();

    ArrayList<SearchArea> getSearchAreas();

    void select(SearchArea area);

    void deselect(SearchArea area);

    /**
     * Fires on every change of the areas or the agency filter.
     */
    Listenable getChangeNotifier();
}

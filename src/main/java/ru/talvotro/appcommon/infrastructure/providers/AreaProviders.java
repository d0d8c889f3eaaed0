/*
 * Combines the area selection kept by the AreaSetProvider singleton with an agency filter stored
 * here, and publishes both kinds of change through one BooleanSubject. The constructor subscribes
 * to AreaSetProvider's area-changed listenable and passes its data on, so a single listener hears
 * area edits and agency filter changes alike. Area queries and edits go straight to
 * AreaSetProvider; the agency filter is the only state this object holds.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import java.util.ArrayList;

import ru.talvotro.appcommon.infrastructure.BooleanSubject;
import ru.talvotro.appcommon.infrastructure.IListener;
import ru.talvotro.appcommon.infrastructure.Listenable;
import ru.talvotro.appcommon.logic.AgencyFilter;
import ru.talvotro.appcommon.logic.SearchArea;

/**
 * The search's area restrictions in one place: the selected areas (kept by AreaSetProvider) and
 * the agency filter, which replaces the area selection while it is set.
 */
public class AreaProviders implements AreaProvider {

    /**
     * Created on the first getInstance call; the forwarding listener is registered in the
     * constructor, so this single instance registers it once.
     */
    private static AreaProviders sInstance;

    private AgencyFilter agencyFilter;

    private final BooleanSubject changeNotifier = new BooleanSubject();

    private AreaProviders() {
        // Passes on the area set's own change payload unchanged, so changeNotifier listeners
        // receive either that payload or the AgencyFilter from setAgencyFilter.
        AreaSetProvider.getInstance().getAreaChangedListenable().addListener(new IListener() {
            @Override
            public void notifyChanged(Object data) {
                changeNotifier.fire(data);
            }
        });
    }

    public static AreaProviders getInstance() {
        if (sInstance == null) {
            sInstance = new AreaProviders();
        }
        return sInstance;
    }

    public AgencyFilter getAgencyFilter() {
        return agencyFilter;
    }

    /**
     * Null clears the filter.
     */
    public void setAgencyFilter(AgencyFilter agencyFilter) {
        this.agencyFilter = agencyFilter;
        // Fires even when the filter is unchanged; on clearing, listeners receive null.
        changeNotifier.fire(agencyFilter);
    }

    public boolean hasAgencyFilter() {
        return agencyFilter != null;
    }

    @Override
    public ArrayList<SearchArea> getAllAreas() {
        ArrayList<SearchArea> areas = getSearchAreas();
        return areas.isEmpty() ? areas : null;
    }

    @Override
    public ArrayList<SearchArea> getSearchAreas() {
        return AreaSetProvider.getInstance().getAreas();
    }

    @Override
    public void select(SearchArea area) {
        AreaSetProvider.getInstance().addArea(area);
    }

    @Override
    public void deselect(SearchArea area) {
        AreaSetProvider.getInstance().removeArea(area);
    }

    @Override
    public Listenable getChangeNotifier() {
        return changeNotifier;
    }

    /**
     * Returns the same subject as getChangeNotifier, so listeners added through either hear the
     * same events.
     */
    public Listenable getChangeSource() {
        return changeNotifier;
    }
}

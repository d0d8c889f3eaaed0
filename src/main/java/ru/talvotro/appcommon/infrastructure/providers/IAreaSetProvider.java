/*
 * Contract for the current search area, held as named areas or a polygon, with add, remove, set
 * and clear operations and listenables for added, removed and changed events.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import java.util.ArrayList;

import ru.talvotro.appcommon.infrastructure.IListenable;
import ru.talvotro.appcommon.logic.SearchArea;
import ru.talvotro.appcommon.searchservice.GeoLatLong;

public interface IAreaSetProvider {
    void addArea(SearchArea searchArea);
    void removeArea(SearchArea searchArea);
    IListenable getAreaAddedListenable();
    IListenable getAreaRemovedListenable();
    IListenable getAreaChangedListenable();
    ArrayList<GeoLatLong> getPolygon();
    ArrayList<SearchArea> getAreas();
    void setPolygon(ArrayList<GeoLatLong> polygon);
    void clear();
}

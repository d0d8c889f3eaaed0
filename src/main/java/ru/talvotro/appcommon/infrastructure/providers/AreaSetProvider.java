/*
 * Holds the current search area as a shared instance, kept either as a list of selected named
 * areas or as a drawn polygon, and mirrors each change to AreaRepository and PolygonRepository.
 * The constructor loads both from storage. Adding an area clears any polygon, and setting a
 * polygon clears the areas, so these methods leave only one kind in place. Each change fires the
 * matching added or removed event and then the general changed event.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import java.util.ArrayList;

import ru.talvotro.appcommon.database.PolygonRepository;
import ru.talvotro.appcommon.infrastructure.Event;
import ru.talvotro.appcommon.infrastructure.IListenable;
import ru.talvotro.appcommon.logic.SearchArea;
import ru.talvotro.appcommon.searchservice.GeoLatLong;

public class AreaSetProvider implements IAreaSetProvider {

    private Event mAreaChanged;
    private Event mAreaAdded;
    private Event mAreaRemoved;

    /**
     * getAreas and getPolygon return these same objects, so changes a caller makes to them skip
     * storage and fire no events.
     */
    private ArrayList<SearchArea> mAreas;
    private ArrayList<GeoLatLong> mPolygon;
    private AreaRepository mAreaRepository;
    private PolygonRepository mPolygonRepository;

    private static AreaSetProvider sInstance;

    private AreaSetProvider() {
        mAreaChanged = new Event();
        mAreaAdded = new Event();
        mAreaRemoved = new Event();

        mAreaRepository = AreaRepository.getInstance();
        mPolygonRepository = PolygonRepository.getInstance();

        mAreas = mAreaRepository.getSelectedAreas();
        mPolygon = mPolygonRepository.getPolygon();
    }

    @Override
    public void addArea(SearchArea selectedArea) {
        // Uses SearchArea equality through contains; adding an area that is already present does
        // nothing and fires no events.
        if (!mAreas.contains(selectedArea)){
            clearPolygon();
            mAreas.add(selectedArea);

            mAreaRepository.addSelectedArea(selectedArea);

            // The specific added event fires before the general changed event; removeArea follows
            // the same order.
            mAreaAdded.notifyListeners(selectedArea);
            mAreaChanged.notifyListeners();
        }
    }

    @Override
    public void removeArea(SearchArea removedArea) {
        if (mAreas.contains(removedArea)) {
            mAreas.remove(removedArea);
            mAreaRepository.removeSelectedArea(removedArea);
            mAreaRemoved.notifyListeners(removedArea);
            mAreaChanged.notifyListeners();
        }
    }

    @Override
    public void setPolygon(ArrayList<GeoLatLong> polygon) {
        // Clearing the areas here fires no removed events; listeners only get the changed event.
        clearAreas();

        mPolygon = polygon;
        mPolygonRepository.setPolygon(polygon);

        mAreaChanged.notifyListeners();
    }

    @Override
    public void clear() {
        // Fires the changed event even when there were no areas and no polygon to clear.
        clearAreas();
        clearPolygon();

        mAreaChanged.notifyListeners();
    }

    private void clearAreas() {
        // Skips the storage call when the list is already empty.
        if (mAreas.size() > 0) {
            mAreas.clear();
            mAreaRepository.clearSelection();
        }
    }

    private void clearPolygon() {
        if (mPolygon != null) {
            mPolygon = null;
            mPolygonRepository.clearPolygon();
        }
    }

    @Override
    public IListenable getAreaAddedListenable() {
        return mAreaAdded;
    }

    @Override
    public IListenable getAreaRemovedListenable() {
        return mAreaRemoved;
    }

    @Override
    public IListenable getAreaChangedListenable() {
        return mAreaChanged;
    }

    @Override
    public ArrayList<GeoLatLong> getPolygon() {
        return mPolygon;
    }

    @Override
    public ArrayList<SearchArea> getAreas() {
        return mAreas;
    }

    public static AreaSetProvider getInstance() {
        if (sInstance == null) {
            sInstance = new AreaSetProvider();
        }
        return sInstance;
    }
}

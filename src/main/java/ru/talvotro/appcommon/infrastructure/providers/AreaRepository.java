/*
 * Keeps the user's selected search areas and a short list of recently used areas in two greenDAO
 * tables, behind one lazily created shared instance. Reads load every row, sort the rows newest
 * lastUsedDate first and convert each row to a SearchArea. Writes convert each SearchArea to a
 * database entity and insert or delete it. Every storage call logs exceptions and swallows them,
 * so a failing read yields an empty or partly filled list and a failing write changes nothing
 * visible to the caller. Selecting a single area also records it as recent and sends an analytics
 * event.
 */
package ru.talvotro.appcommon.infrastructure.providers;

import de.greenrobot.dao.DaoException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.talvotro.appcommon.ErrorLog;
import ru.talvotro.appcommon.database.dao.DbLastUsedArea;
import ru.talvotro.appcommon.database.dao.DbLastUsedAreaDao;
import ru.talvotro.appcommon.database.dao.DbSelectedArea;
import ru.talvotro.appcommon.database.dao.DbSelectedAreaDao;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.infrastructure.DaoManager;
import ru.talvotro.appcommon.logic.SearchArea;

public class AreaRepository {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static AreaRepository mInstance = null;
    private final DbSelectedAreaDao mSelectedAreaDao;
    private final DbLastUsedAreaDao mLastUsedAreaDao;

    private AreaRepository() {
        // Both DAOs come from the same DaoManager session and are fetched once, when the first
        // getInstance call builds the instance.
        mSelectedAreaDao = DaoManager.getSessionInstance().getDbSelectedAreaDao();
        mLastUsedAreaDao = DaoManager.getSessionInstance().getDbLastUsedAreaDao();
    }

    public static AreaRepository getInstance() {
        if (mInstance == null) {
            mInstance = new AreaRepository();
        }
        return mInstance;
    }

    public ArrayList<SearchArea> getSelectedAreas() {
        ArrayList<SearchArea> searchAreas = new ArrayList<>();

        try {
            List<DbSelectedArea> dbSelectedAreas = mSelectedAreaDao.loadAll();

            // reverseOrder flips the ascending date comparison so the newest row comes first: a
            // row used on day 3 sorts before one used on day 1. A null lastUsedDate throws during
            // the sort, and the catch below then returns the list still empty.
            Comparator<DbSelectedArea> comparator = Collections.reverseOrder(new Comparator<DbSelectedArea>() {
                @Override
                public int compare(DbSelectedArea lhs, DbSelectedArea rhs) {
                    return lhs.getLastUsedDate().compareTo(rhs.getLastUsedDate());
                }
            });

            Collections.sort(dbSelectedAreas, comparator);

            for (DbSelectedArea dbSelectedArea : dbSelectedAreas) {
                SearchArea searchArea = SearchArea.fromDbSelectedArea(dbSelectedArea);
                searchAreas.add(searchArea);
            }
        } catch (DaoException e) {
            ErrorLog.log(e);
        } catch (Exception e) {
            ErrorLog.log(e);
        }

        return searchAreas;
    }

    /**
     * Wraps the one area in a list to reuse the batch insert, then also records it as a recent
     * area, so each single selection also updates the recent list.
     */
    public void addSelectedArea(SearchArea searchArea) {
        ArrayList<SearchArea> areas = new ArrayList<>();
        areas.add(searchArea);

        addSelectedAreas(areas);
        addRecentArea(searchArea);

        Analytics.trackEvent("Searching", "AddAreaToSelection", searchArea.getName());
    }

    public void addSelectedAreas(ArrayList<SearchArea> searchAreas) {
        try {
            ArrayList<DbSelectedArea> selectedAreas = new ArrayList<>();
            for (SearchArea searchArea : searchAreas) {
                selectedAreas.add(searchArea.toDbSelectedArea());
            }

            // insertInTx writes the whole batch in one transaction, so a failure is logged here
            // rather than surfacing to the caller.
            mSelectedAreaDao.insertInTx(selectedAreas);
        } catch (DaoException e) {
            ErrorLog.log(e);
        } catch (Exception e) {
            ErrorLog.log(e);
        }
    }

    public void removeSelectedArea(SearchArea searchArea) {
        ArrayList<SearchArea> areas = new ArrayList<>();
        areas.add(searchArea);

        removeSelectedAreas(areas);

        Analytics.trackEvent("Searching", "RemoveAreaFromSelection", searchArea.getName());
    }

    public void removeSelectedAreas(ArrayList<SearchArea> searchAreas) {
        try {
            ArrayList<DbSelectedArea> selectedAreas = new ArrayList<>();
            for (SearchArea searchArea : searchAreas) {
                selectedAreas.add(searchArea.toDbSelectedArea());
            }

            // greenDAO matches rows to delete by the key of each converted entity, so
            // toDbSelectedArea must produce the same key the row was stored with.
            mSelectedAreaDao.deleteInTx(selectedAreas);
        } catch (DaoException e) {
            ErrorLog.log(e);
        } catch (Exception e) {
            ErrorLog.log(e);
        }
    }

    public ArrayList<SearchArea> getRecentAreas() {
        ArrayList<SearchArea> recentAreas = new ArrayList<>();

        try {
            List<DbLastUsedArea> dbRecentAreas = mLastUsedAreaDao.loadAll();

            Comparator<DbLastUsedArea> comparator = Collections.reverseOrder(new Comparator<DbLastUsedArea>() {
                @Override
                public int compare(DbLastUsedArea lhs, DbLastUsedArea rhs) {
                    return lhs.getLastUsedDate().compareTo(rhs.getLastUsedDate());
                }
            });

            // Same newest-first ordering as the selected areas; any failure is logged and yields
            // an empty or partial list.
            Collections.sort(dbRecentAreas, comparator);

            for (DbLastUsedArea dbSelectedArea : dbRecentAreas) {
                SearchArea recentArea = SearchArea.fromDbLastUsedArea(dbSelectedArea);
                recentAreas.add(recentArea);
            }
        } catch (Exception e) {
            ErrorLog.log(e);
        }

        return recentAreas;
    }

    public void addRecentArea(SearchArea searchArea) {
        try {
            // Copies the loaded rows into an ArrayList so they can be sorted in place.
            ArrayList<DbLastUsedArea> lastUsedAreas = new ArrayList<>(mLastUsedAreaDao.loadAll());
            DbLastUsedArea areaToAdd = searchArea.toDbLastUsedArea();

            // Caps the table at five rows. With five rows stored, the rows are sorted newest first
            // and the last one, the oldest, is deleted before the insert, so 5 − 1 + 1 leaves 5.
            // Only one row is removed per call.
            if (lastUsedAreas.size() >= 5) {
                Comparator<DbLastUsedArea> comparator = Collections.reverseOrder(new Comparator<DbLastUsedArea>() {
                    @Override
                    public int compare(DbLastUsedArea lhs, DbLastUsedArea rhs) {
                        return lhs.getLastUsedDate().compareTo(rhs.getLastUsedDate());
                    }
                });

                Collections.sort(lastUsedAreas, comparator);

                DbLastUsedArea areaToRemove = lastUsedAreas.get(lastUsedAreas.size() - 1);
                mLastUsedAreaDao.delete(areaToRemove);
            }

            // Runs after the eviction; if the delete throws, the insert is skipped and the
            // exception is logged.
            mLastUsedAreaDao.insert(areaToAdd);
        } catch (Exception e) {
            ErrorLog.log(e);
        }
    }

    /**
     * Deletes every selected-area row; the recent-areas table is left as it is.
     */
    public void clearSelection() {
        try {
            mSelectedAreaDao.deleteAll();
        } catch (DaoException e) {
            ErrorLog.log(e);
        } catch (Exception e) {
            ErrorLog.log(e);
        }
    }
}

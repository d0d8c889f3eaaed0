/*
 * Keeps the set of listing ids the user has viewed. The set is filled from the database once, when
 * the singleton is built. New ids enter the set at once and are inserted into the database on
 * background tasks. Listeners of a shared event are told once per non-empty batch.
 */
package ru.talvotro.appcommon.infrastructure;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import ru.talvotro.android.TaskManager;
import ru.talvotro.appcommon.ErrorLog;
import ru.talvotro.appcommon.database.dao.DbViewedListing;
import ru.talvotro.appcommon.database.dao.DbViewedListingDao;

public class ViewedListingManager
{
    DbViewedListingDao mDbViewedListingDao = DaoManager.getSessionInstance().getDbViewedListingDao();
    /**
     * The source isViewedListing reads; the database only refills it when the singleton is built.
     */
    HashSet<Integer> mViewedListings = new HashSet<>();

    private static Event mViewedListingChanged = new Event();
    public IListenable getViewedListingChangedListenable()
    {
        return mViewedListingChanged;
    }

    private static ViewedListingManager mInstance = null;
    public static ViewedListingManager getInstance()
    {
        if (mInstance == null)
            mInstance = new ViewedListingManager();

        return mInstance;
    }

    private ViewedListingManager()
    {
        loadDbListings();
    }

    private void loadDbListings()
    {
        List<DbViewedListing> dbListings = mDbViewedListingDao.loadAll();
        if (dbListings != null && !dbListings.isEmpty())
        {
            for (DbViewedListing item : dbListings)
            {
                mViewedListings.add(item.getListingId());
            }
        }
    }

    public void addViewedListing(int listingId)
    {
        ArrayList<Integer> viewedListings = new ArrayList<>();
        viewedListings.add(listingId);

        addViewedListings(viewedListings);
    }

    public void addViewedListings(ArrayList<Integer> listingIds)
    {
        if (listingIds != null && !listingIds.isEmpty())
        {
            for (final Integer listingId: listingIds)
            {
                // HashSet.add returns false for an id already present, so repeats, within the
                // batch or from earlier calls, cause no second insert; for example, [5, 5] with 5
                // new gives one insert.
                if (mViewedListings.add(listingId))
                {
                    TaskManager.async(new TaskManager.SimpleAsyncWork()
                    {

                        @Override
                        public void background() throws Throwable
                        {
                            try
                            {
                                DbViewedListing dbViewedListing = new DbViewedListing();
                                dbViewedListing.setListingId(listingId);

                                // An insert failure is only logged; the id stays in the in-memory
                                // set for the rest of the process.
                                mDbViewedListingDao.insert(dbViewedListing);
                            }
                            catch (Exception e)
                            {
                                ErrorLog.log(e);
                            }
                        }
                    });
                }
            }

            // Fires once per call with a non-empty list, even when every id was already viewed and
            // nothing was inserted.
            mViewedListingChanged.notifyListeners();
        }
    }

    public boolean isViewedListing(int listingId)
    {
        return mViewedListings.contains(listingId);
    }

}

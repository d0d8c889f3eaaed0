/*
 * Keeps one ordered polygon of GeoLatLong points in a local table through a session DAO, replacing
 * the whole stored set on each save. Each point is stored with its list position, which is used to
 * restore the order on load. A single shared instance is created lazily.
 */
package ru.talvotro.appcommon.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.talvotro.appcommon.database.dao.DbLastPolygon;
import ru.talvotro.appcommon.database.dao.DbLastPolygonDao;
import ru.talvotro.appcommon.infrastructure.DaoManager;
import ru.talvotro.appcommon.searchservice.GeoLatLong;

public class PolygonRepository {

    private static PolygonRepository sInstance;

    /**
     * Sorts stored points by their saved position so the load order matches the original list
     * order.
     */
    private Comparator<DbLastPolygon> mComparator = new Comparator<DbLastPolygon>() {
        @Override
        public int compare(DbLastPolygon lhs, DbLastPolygon rhs) {
            return lhs.getIndex().compareTo(rhs.getIndex());
        }
    };

    private DbLastPolygonDao mPolygonDao = DaoManager.getSessionInstance().getDbLastPolygonDao();

    /**
     * The first call creates the instance; there is no locking around the null check.
     */
    public static PolygonRepository getInstance() {
        if (sInstance == null) {
            sInstance = new PolygonRepository();
        }
        return sInstance;
    }

    private PolygonRepository() {

    }

    /**
     * Always clears the stored polygon first, so a null list just empties it. The points are then
     * saved in one transaction-backed insert, each with index i.
     */
    public void setPolygon(ArrayList<GeoLatLong> points) {
        clearPolygon();
        if (points != null) {
            ArrayList<DbLastPolygon> polyPoints = new ArrayList<>();
            for (int i = 0; i < points.size(); i++) {
                GeoLatLong point = points.get(i);
                polyPoints.add(new DbLastPolygon(i, point.Latitude, point.Longitude));
            }
            mPolygonDao.insertInTx(polyPoints);
        }
    }

    public void clearPolygon() {
        mPolygonDao.deleteAll();
    }

    /**
     * Returns null rather than an empty list when nothing is stored.
     */
    public ArrayList<GeoLatLong> getPolygon() {
        List<DbLastPolygon> polygon = mPolygonDao.loadAll();
        if (polygon.size() == 0) {
            return null;
        } else {
            Collections.sort(polygon, mComparator);
            ArrayList<GeoLatLong> latLongs = new ArrayList<>();
            for (DbLastPolygon point : polygon) {
                latLongs.add(new GeoLatLong(point.getLongitude(), point.getLatitude()));
            }
            return latLongs;
        }
    }
}

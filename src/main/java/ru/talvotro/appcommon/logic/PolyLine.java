package ru.talvotro.appcommon.logic;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A class that allows app to gather points and detect if the polygon that is gathered so far is complete;
 */
public class PolyLine {

    private IPolygonCreatedListener mPolygonCreate;
    private ArrayList<PointF> mPoints;

    /**
     * @return Count of collected points
     */
    public int getPointCount() {
        return mPoints.size();
    }

    public PolyLine(IPolygonCreatedListener listener) {
        mPolygonCreate = listener;
        mPoints = new ArrayList<>();
    }

    public void closePolygon() {
        // Re-adds the first point to close the shape. Throws on an empty list, and does nothing if
        // the last point is within 10 of the first.
        addPoint(mPoints.get(0));
    }

    /**
     * Add a point if needed.
     * Currently we add points into collection only if distance to last point bigger then 10
     *
     * @param point Point to add
     */
    public void addPoint(PointF point) {
        // The first point is always kept. Later ones are kept only when more than 10 away, e.g. 6
        // across and 8 up is exactly 10 and is dropped.
        if (mPoints.size() == 0 || getDistanceFromLastPoint(point) > 10) {
            mPoints.add(point);

            // Detection runs after every accepted point, so the listener may fire more than once
            // while points keep arriving.
            ArrayList<PointF> polygon = tryDetectCompletePolygon(mPoints);
            if (polygon != null) {
                mPolygonCreate.onPolygonCreated(polygon);
            }
        }
    }

    /**
     * @param point Point to find distance to
     * @return distance from last point to the given one
     */
    private double getDistanceFromLastPoint(PointF point) {
        PointF last = mPoints.get(mPoints.size() - 1);
        return Math.sqrt(Math.pow(last.x - point.x, 2) + Math.pow(last.y - point.y, 2));
    }

    /**
     * @return true if our collection of points can form a polygon.
     */
    public boolean isPolygon() {
        // Four points are needed: three seed the result and a fourth forms the first segment to
        // test.
        return mPoints.size() >= 4;
    }

    /**
     * Try to find polygon in collection of points.
     *
     * This function algorithm is to return points that form the polygon itself.
     * Possible results:
     * 1. Reversed copy of the given points (in case if first and last point are same)
     * 2. Points array that is a portion of input array
     * 3. Null
     *
     * @param points Points from where we want to get polygon
     * @return null if there is no complete polygon detected, else the collection of points that form polygon
     */
    private ArrayList<PointF> tryDetectCompletePolygon(List<PointF> points) {
        if (isPolygon()){
            ArrayList<PointF> localPointsList = new ArrayList<>(points);
            //we are going to try to detect polygon, going from last point to first. So reverse the list
            Collections.reverse(localPointsList);
            // Newest three points. firstLine is the newest segment, and each older segment is
            // tested against it.
            ArrayList<PointF>result = new ArrayList<>(localPointsList.subList(0,3));

            //Create line from first two points
            GeometryLine firstLine = new GeometryLine(localPointsList.get(0),localPointsList.get(1));

            while (result.size() < localPointsList.size()) {
                PointF lastInResultList = result.get(result.size() - 1);
                // result.size() doubles as the index of the next older point.
                GeometryLine lineToTest = new GeometryLine(lastInResultList,localPointsList.get(result.size()));
                PointF intersection = firstLine.intersects(lineToTest);

                if (intersection!= null) {
                    result.add(intersection);
                    // The intersection replaces the newest point and ends the list, so first and
                    // last coincide.
                    result.set(0, intersection);
                    return result;
                }

                result.add(localPointsList.get(result.size()));
            }

            PointF lastFromCollection = localPointsList.get(0);
            PointF lastFromResult = localPointsList.get(localPointsList.size() - 1);

            // With no crossing, the whole path counts only if the newest point equals the oldest.
            if (lastFromCollection.equals(lastFromResult)) {
                return localPointsList;
            }

        }
        return null;
    }

    public ArrayList<PointF> getPoints() {
        // Returns the live list. clear() replaces it, so a held reference keeps the old points.
        return mPoints;
    }

    public void clear() {
        // The listener is not notified.
        mPoints = new ArrayList<>();
    }
}

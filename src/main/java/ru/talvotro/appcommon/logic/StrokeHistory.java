package ru.talvotro.appcommon.logic;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of the stroke being drawn on a DrawingCanvas. A finished stroke's points go to the
 * listener.
 */
public class StrokeHistory {

    private final DrawingListener listener;
    private final ArrayList<PointF> points = new ArrayList<>();

    public StrokeHistory(DrawingListener listener) {
        this.listener = listener;
    }

    public void addPoint(PointF point) {
        points.add(point);
    }

    public boolean hasStroke() {
        return !points.isEmpty();
    }

    public void finishStroke() {
        listener.onPointsChanged(new ArrayList<>(points));
    }

    public void clear() {
        points.clear();
    }

    public List<PointF> getPoints() {
        return points;
    }
}

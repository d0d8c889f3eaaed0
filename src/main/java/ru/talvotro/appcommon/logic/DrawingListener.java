package ru.talvotro.appcommon.logic;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Hears the points of a stroke drawn on a DrawingCanvas, in screen coordinates.
 */
public interface DrawingListener {
    void onPointsChanged(ArrayList<PointF> points);
}

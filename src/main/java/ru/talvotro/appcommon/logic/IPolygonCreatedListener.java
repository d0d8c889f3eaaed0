/*
 * Callback that receives the points forming a completed polygon.
 */
package ru.talvotro.appcommon.logic;

import android.graphics.PointF;

import java.util.ArrayList;

public interface IPolygonCreatedListener {
    void onPolygonCreated(ArrayList<PointF> points);
}

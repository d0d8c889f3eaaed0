/*
 * Stores a segment with endpoints truncated to int, along with its line in the form A*x + B*y = C.
 * The intersects method uses these to find where two segments cross.
 */
package ru.talvotro.appcommon.logic;

import android.graphics.PointF;

public class GeometryLine {
    public int x1;
    public int y1;
    public int x2;
    public int y2;

    public int A;
    public int B;
    public int C;

    public GeometryLine(PointF pt1, PointF pt2) {
        x1 = (int) pt1.x;
        y1 = (int) pt1.y;
        x2 = (int) pt2.x;
        y2 = (int) pt2.y;

        A = y2 - y1;
        B = x1 - x2;
        C = A * x1 + B * y1;
    }

    public PointF intersects(GeometryLine line2) {
        // Cramer's rule, truncated by integer division. For (0,0)-(10,10), A=10, B=-10, C=0. For
        // (0,10)-(10,0), A=-10, B=-10, C=-100. The determinant is -200, which gives x=y=5. The
        // point is kept only if it lies in both segments' bounding boxes.
        double determinant = A * line2.B - line2.A * B;
        if (determinant == 0) {
            return null;
        }
        int x = (line2.B * C - B * line2.C) / (int)determinant;
        int y = (A * line2.C - line2.A * C) / (int)determinant;

        if (!pointFallsInRect(x, y) || !line2.pointFallsInRect(x, y)) {
            return null;
        }
        return new PointF(x, y);
    }

    public boolean pointFallsInRect(int x, int y) {
        return Math.min(x1, x2) <= x && x <= Math.max(x1, x2) &&
                Math.min(y1, y2) <= y && y <= Math.max(y1, y2);
    }
}

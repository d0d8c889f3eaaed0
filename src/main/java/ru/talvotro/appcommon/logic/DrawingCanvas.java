/*
 * Lets the user trace one freehand stroke over a FrameLayout and passes the stroke's points on to
 * a listener. Once startDrawing is called, touches are consumed: a down event clears the
 * StrokeHistory and starts a new stroke, moves append points, and up finishes the stroke. Every
 * handled event triggers a redraw that rebuilds the path from the stored points. The StrokeHistory
 * is given this canvas as its listener, and onPointsChanged relays its callbacks to the listener
 * passed in at construction. stopDrawing clears the stroke and repaints.
 */
package ru.talvotro.appcommon.logic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

import ru.talvotro.appcommon.AppResources;

public class DrawingCanvas extends FrameLayout implements DrawingListener {

    private final float strokeWidth = 3;

    private StrokeHistory strokeHistory;

    Path path = new Path();
    private Paint paint;
    private boolean drawing;
    private DrawingListener listener;

    public DrawingCanvas(Context context, DrawingListener listener) {
        super(context);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ContextCompat.getColor(context, AppResources.ResColors.accent_colour));
        paint.setStrokeWidth(strokeWidth);

        strokeHistory = new StrokeHistory(this);

        this.listener = listener;

        // A FrameLayout skips onDraw by default, so without this the stroke would never be
        // painted.
        setWillNotDraw(false);
    }

    public void startDrawing() {
        drawing = true;
    }

    public void stopDrawing() {
        drawing = false;
        strokeHistory.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While not drawing, touches fall through to normal FrameLayout handling, so child views
        // keep working.
        if (!drawing) {
            return super.onTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                strokeHistory.clear();
                strokeHistory.addPoint(new PointF(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_MOVE:
                strokeHistory.addPoint(new PointF(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_UP:
                if(strokeHistory.hasStroke()) {
                    strokeHistory.finishStroke();
                }
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path field is reused, so it is reset and rebuilt from every stored point each frame;
        // the first point starts the path and each later point adds a line segment.
        path.reset();

        boolean firstPoint = true;
        for (PointF pointF : strokeHistory.getPoints()) {
            if (firstPoint) {
                path.moveTo(pointF.x, pointF.y);
                firstPoint = false;
                continue;
            }

            path.lineTo(pointF.x, pointF.y);
        }

        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    @Override
    public void onPointsChanged(ArrayList<PointF> points) {
        this.listener.onPointsChanged(points);
    }
}

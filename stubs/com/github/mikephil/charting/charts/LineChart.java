// Stand-in for MPAndroidChart's LineChart: a plain View that draws each data set as a polyline (with its
// circles) scaled into the view, and the x-axis labels through the axis formatter; no touch, zoom or legend.
// e() clears the data (the name the app's code uses).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Unlike MPAndroidChart, every data set here shares one y scale whatever its axis dependency, and
 * no grid lines, y-axis labels, value text or description are drawn.
 */
public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Clears the data. */
    public void e() {
        data = null;
        invalidate();
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(String text) {
        description.setText(text);
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * These four setters do nothing here, whereas MPAndroidChart draws a border and grid
     * background, rescales the y range to the visible entries and limits zooming.
     */
    public void setDrawBorders(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
    }

    public void setVisibleXRangeMinimum(float minimum) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
        if (data == null || data.i.isEmpty()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.GRAY);
            canvas.drawText("No chart data available.", getPaddingLeft(), getHeight() / 2f, paint);
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.i) {
            for (Entry entry : set.getValues()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        if (minX > maxX) {
            return;
        }
        // Only the left axis's custom minimum is applied here; MPAndroidChart also honours a set
        // maximum.
        if (axisLeft.E) {
            minY = axisLeft.H;
        }
        float labelSpace = xAxis.a ? paint.getTextSize() * 1.5f : 0f;
        float left = getPaddingLeft() + 8 * density;
        float top = getPaddingTop() + 8 * density;
        float width = getWidth() - getPaddingRight() - 8 * density - left;
        float height = getHeight() - getPaddingBottom() - labelSpace - top;
        float spanX = maxX > minX ? maxX - minX : 1f;
        float spanY = maxY > minY ? maxY - minY : 1f;
        for (LineDataSet set : data.i) {
            Path path = new Path();
            boolean first = true;
            for (Entry entry : set.getValues()) {
                float x = left + (entry.getX() - minX) / spanX * width;
                float y = top + height - (entry.getY() - minY) / spanY * height;
                if (first) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
                first = false;
                if (set.P) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.I == null || set.I.isEmpty() ? set.getColor() : set.I.get(0));
                    canvas.drawCircle(x, y, 4 * density, paint);
                    paint.setColor(set.J);
                    canvas.drawCircle(x, y, 2 * density, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
        }
        // Labels always go along the bottom, whatever xAxis.P holds, while MPAndroidChart places
        // them at the top by default.
        if (xAxis.a) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            int count = xAxis.getLabelCount();
            for (int index = 0; index < count; index++) {
                float value = minX + spanX * index / (count - 1);
                String label = xAxis.label(value);
                float x = left + width * index / (count - 1) - paint.measureText(label) / 2;
                canvas.drawText(label, Math.max(0, Math.min(x, getWidth() - paint.measureText(label))), getHeight() - getPaddingBottom() - paint.getTextSize() / 3, paint);
            }
        }
    }
}

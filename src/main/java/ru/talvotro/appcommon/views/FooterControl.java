/*
 * Paints a footer background: a vertical gradient between two fixed colours across the drawing
 * rect, then a black line on the top row and a second colour on the row just below it.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

public class FooterControl extends View {

    public FooterControl(Context context) {
        this(context, null);
    }

    public FooterControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Rect rect = new Rect();
        getDrawingRect(rect);
        Paint backgroundPaint = new Paint();
        // The shader spans y 0 to the rect height; CLAMP holds the end colours beyond that span.
        backgroundPaint.setShader(new LinearGradient(0, 0, 0, rect.height(), 0xFF303B48, 0xFF0C0F13, Shader.TileMode.CLAMP));
        canvas.drawRect(rect, backgroundPaint);

        Paint linePaint = new Paint();
        linePaint.setColor(0xFF000000);
        // The two one-pixel lines on adjacent rows give the top edge a two-tone border.
        canvas.drawLine(rect.left, rect.top, rect.right, rect.top, linePaint);
        linePaint.setColor(0xFF4F5863);
        canvas.drawLine(rect.left, rect.top + 1, rect.right, rect.top + 1, linePaint);

        drawVerticalLine(canvas, 100, rect.top, rect.bottom);
    }

    private void drawVerticalLine(Canvas canvas, int x, int startY, int endY) {
    }
}

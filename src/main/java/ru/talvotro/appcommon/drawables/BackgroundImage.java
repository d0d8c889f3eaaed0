package ru.talvotro.appcommon.drawables;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a tinted background with the tile repeated at a tilt, then darkens it towards the bottom.
 */
public class BackgroundImage extends Drawable {

    Bitmap tile;

    public BackgroundImage(Bitmap tile) {
        this.tile = tile;
    }

    @Override
    public void draw(Canvas canvas) {

        Rect bounds = getBounds();

        // Fill the background with the default colour
        canvas.drawColor(0xFF0B5D7B);


        // Repeat the background across the canvas across the rows and columns
        //
        float angleDeg = -15;
        // Whole tiles needed to cover the bounds before rotation. For example, a 1000 px height
        // with 100 px tiles gives 10 rows.
        int rows = (int) Math.ceil( (double)bounds.height() / tile.getHeight() );
        int cols = (int) Math.ceil( (double)bounds.width() / tile.getWidth() );

        double angleRad = -angleDeg * (Math.PI / 180); // convert degrees to radians
        // Rotating by -15 degrees about the top-left corner shifts lower tiles right and lifts the
        // right-hand tiles. Negative columns fill the left gap and extra rows fill the bottom. For
        // example, with height 1000, width 600 and 100 px tiles: sin 15° ≈ 0.259 gives ceil(2.59)
        // = 3 extra columns, and tan 15° ≈ 0.268 gives ceil(1.61) = 2 extra rows.
        int extraCols = (int)Math.ceil( (double)Math.sin(angleRad) * bounds.height() / tile.getWidth());
        int extraRows = (int)Math.ceil( (double)Math.tan(angleRad) * bounds.width() / tile.getHeight());

        rows += extraRows;

        Paint bitmapPaint = new Paint();

        for (int row = 0; row < rows; row++) {
            for (int col = -extraCols; col < cols; col++) {
                Matrix matrix = new Matrix();
                matrix.postTranslate(tile.getWidth() * col, tile.getHeight() * row);
                // Translating first and then rotating turns the whole grid about the origin, not
                // each tile about its own corner.
                matrix.postRotate(angleDeg, 0, 0);
                canvas.drawBitmap(tile, matrix, bitmapPaint);
            }
        }

        // Draw a vertical gradient that darkens the canvas towards the bottom.
        //
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        paint.setDither(true);
        paint.setAntiAlias(true);
        // Runs from fully transparent at the top to partly opaque black at the bottom edge.
        paint.setShader(new LinearGradient(0, 0, 0, bounds.height(), 0x00000000, 0xaa000000, Shader.TileMode.CLAMP));
        canvas.drawRect(bounds, paint);


    }

    /**
     * Alpha is not applied; draw always paints at full opacity.
     */
    @Override
    public void setAlpha(int alpha) {
        // This method is required
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // This method is required
    }

    /**
     * 0 is the value of PixelFormat.UNKNOWN.
     */
    @Override
    public int getOpacity() {
        // Must be PixelFormat.UNKNOWN, TRANSLUCENT, TRANSPARENT, or OPAQUE
        return 0;
    }
}

/*
 * Draws round map-marker bitmaps on a canvas and caches them in static maps keyed by their inputs,
 * so repeated requests return the same Bitmap object. Each marker is a white disc with a colored
 * inner disc, and the typed variant also paints a drawable icon tinted with a text color on top.
 * The generateMarkerIcon methods wrap those cached bitmaps as map BitmapDescriptors.
 */
package ru.talvotro.appcommon.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.util.HashMap;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.R;

public class MarkerUtils {

    /**
     * Sizes are converted from dp once at class load: a 12 dp circle plus a 3 dp ring on each side
     * gives an 18 dp square marker.
     */
    private final static int STROKE_WIDTH = (int) ViewUtils.dpToPixel(3);
    private final static int CIRCLE_SIZE = (int) ViewUtils.dpToPixel(12);
    public final static int MARKER_SIZE = CIRCLE_SIZE
            + (STROKE_WIDTH * 2);
    /**
     * One cache per generator, never evicted, so bitmaps live for the process lifetime.
     */
    private static HashMap<Integer, Bitmap> mMarkerBitmaps = new HashMap<>();
    private static HashMap<String, Bitmap> mTypedMarkerBitmaps = new HashMap<>();

    public static BitmapDescriptor generateMarkerIcon(int color) {
        return BitmapDescriptorFactory.fromBitmap(generateMarketBitmap(color));
    }

    /**
     * Cached by color alone. With a 12 px circle and 3 px stroke the center is 9, the white disc
     * of radius 9 fills the 18 px square, and the inner disc of radius 6 leaves a 3 px white ring.
     * Drawing on the returned bitmap would change every marker of that color.
     */
    public static Bitmap generateMarketBitmap(int color) {
        if (!mMarkerBitmaps.containsKey(color)) {
            float drawRadius = CIRCLE_SIZE / 2.0f;
            int markerCenter = (int) drawRadius + STROKE_WIDTH;
            Paint fillerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillerPaint.setColor(App.getContext().getResources().getColor (R.color.white));
            fillerPaint.setStyle(Paint.Style.FILL);

            Bitmap bitmap = Bitmap.createBitmap(MARKER_SIZE, MARKER_SIZE,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawCircle(markerCenter, markerCenter, drawRadius + STROKE_WIDTH, fillerPaint);
            // The inner disc keeps the given color's RGB but gets alpha 232 from getFadedColor, so
            // the white beneath shows through slightly.
            fillerPaint.setColor(getFadedColor(color, 0.91f));
            canvas.drawCircle(markerCenter, markerCenter, drawRadius, fillerPaint);

            mMarkerBitmaps.put(color, bitmap);
        }

        return mMarkerBitmaps.get(color);
    }

    public static BitmapDescriptor generateMarkerIcon(int markerType, int txtColor, int bgColor) {
        return BitmapDescriptorFactory.fromBitmap(generateMarketBitmap(markerType, txtColor, bgColor));
    }

    public static Bitmap generateMarketBitmap(int markerType, int txtColor, int bgColor) {
        // Joins the three ints with colons, for example "5:-1:255", so each combination is drawn
        // only once.
        String key = markerType + ":" + txtColor + ":" + bgColor;
        if (!mTypedMarkerBitmaps.containsKey(key)) {
            float drawRadius = CIRCLE_SIZE / 2.0f;
            int markerCenter = (int) drawRadius + STROKE_WIDTH;
            Paint fillerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillerPaint.setColor(App.getContext().getResources().getColor (R.color.white));
            fillerPaint.setStyle(Paint.Style.FILL);

            Bitmap bitmap = Bitmap.createBitmap(MARKER_SIZE, MARKER_SIZE,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawCircle(markerCenter, markerCenter, drawRadius + STROKE_WIDTH, fillerPaint);
            fillerPaint.setColor(getFadedColor(bgColor, 0.91f));
            canvas.drawCircle(markerCenter, markerCenter, drawRadius, fillerPaint);

            // SRC_ATOP paints txtColor only over the icon's non-transparent pixels, so the
            // drawable acts as a mask. The icon is stretched to the full marker square and covers
            // the ring as well.
            fillerPaint.setColorFilter(new PorterDuffColorFilter(txtColor, PorterDuff.Mode.SRC_ATOP));
            Bitmap image = Bitmap.createScaledBitmap (BitmapFactory.decodeResource(App.getCurrentActivityContext ().getResources(), markerType), MARKER_SIZE, MARKER_SIZE, false);
            canvas.drawBitmap(image, 0, 0, fillerPaint);

            mTypedMarkerBitmaps.put(key, bitmap);
        }

        return mTypedMarkerBitmaps.get(key);
    }

    /**
     * Replaces the alpha byte and keeps RGB: 255 × 0.91 = 232.05 truncates to 232 (0xE8), so
     * 0xFF336699 becomes 0xE8336699.
     */
    private static int getFadedColor(int sourceColor, float fadeFactor) {
        int alpha = (int) (255 * fadeFactor);
        int newAlpha = alpha << 24;
        return newAlpha | (sourceColor & 0x00FFFFFF);
    }
}

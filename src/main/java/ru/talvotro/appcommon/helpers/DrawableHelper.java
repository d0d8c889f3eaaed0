package ru.talvotro.appcommon.helpers;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import com.google.android.gms.maps.model.BitmapDescriptor;

import ru.talvotro.appcommon.Helpers;

/**
 * Map-pin icons drawn in code, one solid colour a pin style (0 listing, 1 development, 2 selected,
 * 3 viewed, 4 favourite, 5 not viewed).
 */
public final class DrawableHelper {

    private static final int[] PIN_COLOURS = {
            Color.rgb(0x1e, 0x88, 0xe5), Color.rgb(0x43, 0xa0, 0x47), Color.rgb(0xfb, 0x8c, 0x00),
            Color.rgb(0x9e, 0x9e, 0x9e), Color.rgb(0xe5, 0x39, 0x35), Color.rgb(0x3f, 0x51, 0xb5)};

    private DrawableHelper() {
    }

    public static Drawable getIcon(int style) {
        ShapeDrawable pin = new ShapeDrawable(new OvalShape());
        pin.getPaint().setColor(PIN_COLOURS[style]);
        int size = Helpers.getPx(16);
        pin.setIntrinsicWidth(size);
        pin.setIntrinsicHeight(size);
        return pin;
    }

    public static Drawable getPinDrawable(int style) {
        return getIcon(style);
    }

    public static Bitmap getPinBitmap(int style) {
        return MarkerUtils.generateMarketBitmap(PIN_COLOURS[style]);
    }

    /**
     * The map marker of a detail screen's location: 0 a listing, 1 a development.
     */
    public static BitmapDescriptor locationMarker(int markerType) {
        return MarkerUtils.generateMarkerIcon(PIN_COLOURS[markerType]);
    }
}

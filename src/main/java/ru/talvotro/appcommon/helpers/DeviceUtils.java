/*
 * Answers device questions from the resources configuration and the platform version: the smallest
 * screen width picks tablet, phone or small screen, the orientation picks landscape or portrait,
 * and the SDK level gates platform features. Several methods only delegate to others, so each
 * threshold is kept in one place.
 */
package ru.talvotro.appcommon.helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.TypedValue;

import ru.talvotro.android.App;

/**
 * Screen class, orientation and platform checks, and dp conversion.
 */
public final class DeviceUtils {

    /** Smallest screen width, in dp, from which the tablet layouts are used. */
    private static final int TABLET_MIN_WIDTH_DP = 600;
    /**
     * Exclusive upper bound: a smallest width of 320 dp is a small screen, 360 dp is not.
     */
    private static final int SMALL_SCREEN_MAX_WIDTH_DP = 360;

    private DeviceUtils() {
    }

    public static float dpToPx(float dp) {
        // Takes the density from the system display metrics, not from a context; at density 2.0,
        // 16 dp gives 32 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static boolean isTablet() {
        return isTablet(App.getContext());
    }

    public static boolean isTablet(Context context) {
        // The smallest width does not change with rotation, so a device counts the same in both
        // orientations; exactly 600 dp is a tablet.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    public static boolean isTabletLayout(Context context) {
        return isTablet(context);
    }

    public static boolean isPhone(Context context) {
        return !isTablet(context);
    }

    public static boolean isSmallScreen(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp < SMALL_SCREEN_MAX_WIDTH_DP;
    }

    public static boolean isLandscape(Context context) {
        // An undefined orientation makes both this and isPortrait false.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isApiAtLeast(int version) {
        // Inclusive, so the named level itself passes.
        return Build.VERSION.SDK_INT >= version;
    }

    public static boolean isLollipopOrHigher() {
        return isApiAtLeast(Build.VERSION_CODES.LOLLIPOP);
    }

    /** Before Lollipop the floating buttons draw no ripple, so they need a pressed colour. */
    public static boolean isPressedColorNeeded() {
        return !isLollipopOrHigher();
    }

    public static boolean supportsLayoutTransitions() {
        return isApiAtLeast(Build.VERSION_CODES.JELLY_BEAN);
    }
}

/*
 * Gathers stateless static helpers for older screens: a hash-folding step, comma joining, blank
 * and e-mail checks, toasts, a mail chooser, display and package facts, API-level checks, and
 * coordinate conversions between GeoLatLong, LatLng and GeoPoint. The private constructor keeps
 * the class from being instantiated. The version getters share packageInfo, which turns a missing
 * package into null, so they fall back to 0 and null. getPx reads density from the App-wide
 * context rather than a passed one.
 */
package ru.talvotro.appcommon;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.Toast;

import com.cybebex.Geography.GeoPoint;
import com.google.android.gms.maps.model.LatLng;

import java.io.File;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.searchservice.GeoLatLong;

/**
 * Small static helpers of the legacy screens: hashing, text, toasts, e-mail, device and
 * version facts, and coordinate conversions.
 */
public final class Helpers {

    public enum ToastLength {
        SHORT,
        LONG
    }

    private Helpers() {
    }

    /** Folds a value into a running hash code. */
    public static int modifyHash(int hash, int value) {
        // Example: starting at 17 and folding 2 then 3 gives 31*17+2=529, then 31*529+3=16402. Int
        // overflow wraps silently.
        return 31 * hash + value;
    }

    public static String join(Iterable<?> values) {
        StringBuilder result = new StringBuilder();
        for (Object value : values) {
            // The separator goes only before items after the first, so ["a","b"] gives "a, b" and
            // an empty iterable gives "".
            if (result.length() > 0) {
                result.append(", ");
            }
            result.append(value);
        }
        return result.toString();
    }

    public static boolean isStringNullOrWhiteSpace(String value) {
        // Trimming makes whitespace-only text such as " \t" count as blank.
        return value == null || value.trim().isEmpty();
    }

    public static boolean isValidEMail(String value) {
        // Surrounding spaces are trimmed before matching. Null is rejected.
        return value != null && Patterns.EMAIL_ADDRESS.matcher(value.trim()).matches();
    }

    public static void toast(Context context, String text, ToastLength length) {
        // Any length other than LONG, including null, gives a short toast.
        Toast.makeText(context, text, length == ToastLength.LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Opens the user's mail app with the message and, when given, the attachment. */
    public static void sendEMail(Context context, String to, String subject, String body, File attachment) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // This MIME type makes the chooser offer apps that handle mail messages.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        // A null body or attachment leaves its extra out of the intent.
        if (body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        if (attachment != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(attachment));
        }
        // The chooser is titled with the subject.
        context.startActivity(Intent.createChooser(intent, subject));
    }

    /** Density-independent pixels to pixels. */
    public static int getPx(int dp) {
        // Example: 16 dp at density 1.5 rounds to 24 px.
        return Math.round(dp * App.getContext().getResources().getDisplayMetrics().density);
    }

    public static String getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static String getScreenDensity(Context context) {
        return String.valueOf(context.getResources().getDisplayMetrics().densityDpi);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // Falls back to 0 when packageInfo finds no package.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? null : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags of 0 ask only for the basic package info.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static void giveHapticFeedback(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    public static Drawable loadMenuIcon(Context context, int drawableId) {
        return ContextCompat.getDrawable(context, drawableId);
    }

    public static LatLng toLatLng(GeoLatLong location) {
        // Coordinates are copied field by field. A null location throws NullPointerException.
        return new LatLng(location.Latitude, location.Longitude);
    }

    public static GeoLatLong toGeoLatLong(LatLng location) {
        GeoLatLong result = new GeoLatLong();
        result.Latitude = location.latitude;
        result.Longitude = location.longitude;
        return result;
    }

    public static GeoPoint toGeoPoint(GeoLatLong location) {
        return new GeoPoint(location.Latitude, location.Longitude);
    }

    /** Gives the text an item is shown by (MultiSelectSpinner's checkbox titles). */
    public interface StringConverter {
        String convert(Object item);
    }

    /** Work in progress that can be called off (LayeredImage's pending image load). */
    public interface Cancelable {
        void cancel();
    }
}

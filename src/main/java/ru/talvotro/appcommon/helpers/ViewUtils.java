package ru.talvotro.appcommon.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * View helpers of the older screens: dp conversion, the phone check, tinting, row separators and
 * list-row reuse.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static float dpToPixel(float dp) {
        return DeviceUtils.dpToPx(dp);
    }

    public static boolean isPhone(Context context) {
        return DeviceUtils.isPhone(context);
    }

    public static int getSmallestScreenWidthDp(Activity activity) {
        return activity.getResources().getConfiguration().smallestScreenWidthDp;
    }

    public static void tintDrawable(Drawable drawable, int color) {
        CardAnimator.tint(drawable, color);
    }

    public static void addSeparator(Context context, ViewGroup parent) {
        CardAnimator.addSeparator(context, parent);
    }

    /** The list row to show: the recycled one when given, else a new one from the layout. */
    public static View getReuseableView(View convertView, ViewGroup parent, int layoutId) {
        return convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}

package ru.talvotro.appcommon.infrastructure;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

import ru.talvotro.appcommon.logic.ImageViews;

/**
 * Starts image requests and frees what loaded images hold once a screen no longer shows them.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static ImageViews with(Context context) {
        return new ImageViews(context);
    }

    public static ImageViews create(Context context) {
        return new ImageViews(context);
    }

    public static void release(Context context) {
        Glide.get(context).clearMemory();
    }

    public static void onActivityPause(Activity activity) {
        Glide.get(activity).clearMemory();
    }
}

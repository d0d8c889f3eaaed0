/*
 * Gives a thin static front over the Glide image library. with starts an ImageRequest bound to a
 * context, and trimMemory and clearMemory forward to Glide's shared instance for that context.
 * getBitmap pulls the bitmap out of whatever drawable an ImageView currently shows.
 */
package ru.talvotro.appcommon.infrastructure;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.request.target.SquaringDrawable;

import ru.talvotro.appcommon.logic.ImageRequest;

public class ImageManager {
    public static ImageRequest with(Context context) {
        return new ImageRequest(context);
    }

    public static void trimMemory(Context context, int level) {
        Log.i("Memory Manager", "Memory being trimmed");
        Glide.get(context).trimMemory(level);
    }

    public static void clearMemory(Context context) {
        Log.i("Memory Manager", "Memory being cleared");
        Glide.get(context).clearMemory();
    }

    /**
     * Returns null when the view or its drawable is null, or when the drawable is none of the
     * handled types. A SquaringDrawable is unwrapped through getCurrent first, so a
     * GlideBitmapDrawable inside it is still found.
     */
    public static Bitmap getBitmap(ImageView imageView) {
        Bitmap bitmap = null;
        Drawable drawable;

        if (imageView == null || imageView.getDrawable() == null) {
            return null;
        }

        drawable = imageView.getDrawable();

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            if (drawable instanceof SquaringDrawable) {
                drawable = ((SquaringDrawable) drawable).getCurrent();
            }
            if (drawable instanceof GlideBitmapDrawable) {
                bitmap = ((GlideBitmapDrawable) drawable).getBitmap();
            }
        }

        return bitmap;
    }
}

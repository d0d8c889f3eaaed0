/*
 * Builds one Glide image request fluently: load, placeholder, error and a scale call each set a
 * field and return this, and into() turns the collected fields into a Glide request bound to an
 * ImageView. Only into() talks to Glide; the builder methods may be called in any order before it.
 */
package ru.talvotro.appcommon.logic;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * One image request: what to load (a URL or a drawable resource), the drawables shown while it
 * loads and when it fails, and how it is scaled; into() hands it to Glide.
 */
public class ImageViews {
    private static final int SCALE_FILL = 0;
    private static final int SCALE_KEEP_RATIO = 1;
    private static final int SCALE_ZOOM = 2;

    private final Context context;
    private String url;
    private Integer resourceId;
    private int placeholderId;
    private int errorId;
    /**
     * -1 means no scale call was made, and into() then adds no scaling, leaving Glide's default.
     */
    private int scale = -1;

    public ImageViews(Context context) {
        this.context = context;
    }

    public ImageViews load(String url) {
        this.url = url;
        // Clearing the other source makes the last load call win, since into() picks resourceId
        // whenever it is non-null.
        this.resourceId = null;
        return this;
    }

    public ImageViews load(int resourceId) {
        return loadResource(resourceId);
    }

    public ImageViews loadResource(int resourceId) {
        this.resourceId = resourceId;
        this.url = null;
        return this;
    }

    public ImageViews placeholder(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    public ImageViews error(int errorId) {
        this.errorId = errorId;
        return this;
    }

    public ImageViews scaleKeepingRatio() {
        scale = SCALE_KEEP_RATIO;
        return this;
    }

    public ImageViews scaleToFill() {
        scale = SCALE_FILL;
        return this;
    }

    public ImageViews scaleForZoom() {
        scale = SCALE_ZOOM;
        return this;
    }

    public void into(ImageView view) {
        into(view, null);
    }

    public void into(ImageView view, final LoadListener listener) {
        // A set resourceId chooses the resource request; otherwise the URL is loaded.
        DrawableRequestBuilder<?> request = resourceId != null
                ? Glide.with(context).load(resourceId)
                : Glide.with(context).load(url);
        // Zero means unset, since int fields start at 0 and 0 is not a valid Android resource id.
        if (placeholderId != 0) {
            request = request.placeholder(placeholderId);
        }
        if (errorId != 0) {
            request = request.error(errorId);
        }
        // centerCrop fills the view and crops the overflow; keep-ratio and zoom both map to
        // fitCenter, so they give the same request here.
        if (scale == SCALE_FILL) {
            request = request.centerCrop();
        } else if (scale == SCALE_KEEP_RATIO || scale == SCALE_ZOOM) {
            request = request.fitCenter();
        }
        if (listener != null) {
            // The cast is needed because the builder's model type is a wildcard. Returning false
            // from both callbacks leaves Glide to do its usual work, setting the loaded or error
            // drawable into the view after the listener is told.
            request = ((DrawableRequestBuilder<Object>) request).listener(new RequestListener<Object, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, Object model, Target<GlideDrawable> target, boolean isFirstResource) {
                    listener.onLoadFailed();
                    return false;
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, Object model, Target<GlideDrawable> target,
                                               boolean isFromMemoryCache, boolean isFirstResource) {
                    listener.onLoaded(resource);
                    return false;
                }
            });
        }
        request.into(view);
    }

    /**
     * Glide.clear cancels any pending load for the view and releases the resource it shows.
     */
    public static void clear(Context context, ImageView view) {
        Glide.clear(view);
    }

    /**
     * Callbacks of into(view, listener); onLoaded receives the loaded GlideDrawable typed as
     * Object.
     */
    public interface LoadListener {
        void onLoaded(Object result);

        void onLoadFailed();
    }
}

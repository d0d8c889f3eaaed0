/*
 * Fluent builder that collects image-loading options and hands them to Glide in one call. The
 * load, placeholder and error setters each accept either a resource id or the other form, but
 * never both, and they throw IllegalStateException on conflict. into stores the target view and
 * optional callback, then loadGlideImage checks that a source and a view exist. It then applies
 * each chosen option to a Glide request and starts it.
 */
package ru.talvotro.appcommon.logic;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Default functionality for requesting an image
 */
public class ImageRequest {

    private Context mContext;
    private Uri mUri;
    private Drawable mPlaceholderDrawable;
    /**
     * A resource id of 0 means no resource placeholder is set, and the drawable form applies only
     * when this stays 0.
     */
    private int mPlaceholderResId;
    private Drawable mErrorDrawable;
    private int mErrorResId;
    private Object mTag;
    private ImageView mImageView;
    private boolean mCenterCrop;
    private boolean mDontTransform;
    private ImageRequestCallBack mCallback;
    private boolean mSkipMemoryCache;
    private boolean mWithPalette;
    private boolean mFitContainer;
    private boolean mShowThumbnail;
    /**
     * A value of 0 means unset; load(int) rejects 0 for this reason.
     */
    private int mResourceId;


    public ImageRequest(Context context) {
        mContext = context;
    }

    /**
     * Load a imageUrl (as a string) from the network.
     */
    public ImageRequest load(String imageUrl) {
        if(imageUrl == null)
            throw new IllegalArgumentException("Path must exist");

        // A blank or whitespace-only URL is rejected before parsing.
        if(imageUrl.trim().length() == 0)
            throw new IllegalArgumentException("Path must not be empty.");

        return load(Uri.parse(imageUrl));
    }

    /**
     * Load a imageUrl from the network
     */
    public ImageRequest load(Uri imageUri) {
        if(imageUri == null)
            throw new IllegalArgumentException("Uri invalid.");

        // A Uri source and a resource source are mutually exclusive: whichever is set first blocks
        // the other.
        if(mResourceId != 0)
            throw new IllegalStateException("Resource image already set.");

        mUri = imageUri;
        return this;
    }

    /**
     * Fetch a resource by it's int ID
     */
    public ImageRequest load(int resId) {
        if(resId == 0)
            throw new IllegalArgumentException("ResourceId invalid.");

        if(mUri != null)
            throw new IllegalStateException("Resource Uri already set.");

        mResourceId = resId;
        return this;
    }

    /**
     * Set an image (resource ID) to indicate while loading content
     */
    public ImageRequest placeholder(int resImage) {
        // Passing 0 here, or a null drawable to the other overload, leaves the slot looking unset,
        // so the other form can still be chosen afterwards.
        if(mPlaceholderDrawable != null)
            throw new IllegalStateException("Placeholder image already set.");

        mPlaceholderResId = resImage;
        return this;
    }

    /**
     * Set an image (drawable) to indicate while loading content
     */
    public ImageRequest placeholder(Drawable image) {
        if(mPlaceholderResId != 0)
            throw new IllegalStateException("Placeholder image already set.");

        mPlaceholderDrawable = image;
        return this;
    }

    public ImageRequest showThumbnail() {
        mShowThumbnail = true;
        return this;
    }
    /**
     * Set an image (resource ID) to use if requested image fails to load
     */
    public ImageRequest error(int resImage) {
        if(mErrorDrawable != null)
            throw new IllegalStateException("Error image already set.");

        mErrorResId = resImage;
        return this;
    }

    /**
     * Set an image (drawable) to use if requested image fails to load
     */
    public ImageRequest error(Drawable image) {
        // Mirrors the placeholder rule: an error resource id and an error drawable cannot both be
        // set.
        if(mErrorResId != 0)
            throw new IllegalStateException("Error image already set.");

        mErrorDrawable = image;
        return this;
    }

    public ImageRequest fit() {
        mFitContainer = true;
        return this;
    }
    /**
     * Load the image without transforming it, at its original size
     */
    public ImageRequest dontTransform() {
        mDontTransform = true;
        return this;
    }

    /**
     * Store a tag for the request
     */
    public ImageRequest tag(Object tag) {
        mTag = tag;
        return this;
    }

    /**
     * Center crop the image
     */
    public ImageRequest centerCrop() {
        mCenterCrop = true;
        return this;
    }

    /**
     * Skip the memory cache, cache only the source on disk
     */
    public ImageRequest skipMemoryCache() {
        mSkipMemoryCache = true;
        return this;
    }

    /**
     * Mark the request as wanting a palette
     */
    public ImageRequest withPalette() {
        mWithPalette = true;
        return this;
    }


    /**
     * Load the request, output to the given ImageView
     */
    public void into(ImageView imageView) {
        into(imageView, null);
    }

    /**
     * Load the request, output to the given ImageView and report the result to the callback
     */
    public void into(ImageView imageView, ImageRequestCallBack callBack) {
        // The view and callback are kept in fields because the anonymous listener built during
        // loading reads mCallback later.
        mImageView = imageView;
        mCallback = callBack;

        loadGlideImage();
    }

    private void loadGlideImage() {
        if(mImageView == null)
            throw new IllegalArgumentException("Imageview must not be null.");

        // Validation happens only here, when into is called, so a builder without a source fails
        // only when it is finally loaded.
        if(mUri == null && mResourceId == 0)
            throw new IllegalArgumentException("Resource must be set");

        RequestManager builder = Glide.with(mContext);
        DrawableTypeRequest<?> request;

        if(mUri != null) {
            request = builder.load(mUri);
        } else {
            request = builder.load(mResourceId);
        }
        // Every request fades in, and there is no option to turn this off.
        request.animate(android.R.anim.fade_in);
        if(mPlaceholderDrawable != null) {
            request.placeholder(mPlaceholderDrawable);
        } else if(mPlaceholderResId != 0) {
            request.placeholder(mPlaceholderResId);
        }
        if(mErrorDrawable != null) {
            request.error(mErrorDrawable);
        } else if(mErrorResId != 0) {
            request.error(mErrorResId);
        }
        // Fit and center-crop are independent flags, so both can be applied to the same request.
        if(mFitContainer)
            request.fitCenter();
        if(mCenterCrop)
            request.centerCrop();
        // Glide first shows a thumbnail at a tenth of the target size, then the full image.
        if(mShowThumbnail)
            request.thumbnail(0.1f);
        // Skipping the memory cache also forces dontTransform. The flag is changed on this object
        // before the check below reads it, so the two steps must keep this order.
        if(mSkipMemoryCache) {
            mDontTransform = true;
            request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            request.skipMemoryCache(true);
        }
        if(mDontTransform) {
            request.dontTransform();
            // Asks Glide for the image at its original size instead of the view's size.
            request.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }
        if(mCallback != null) {
            // Both handlers return false so that Glide still applies the result or error image to
            // the view itself after the callback runs.
            request.listener(new RequestListener() {
                @Override
                public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
                    Log.i("Image request", "Exception occurred:" + (e != null ? e.getMessage() : null));
                    mCallback.onError();
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                    // Bitmap-backed results are unwrapped so the callback receives a Bitmap; any
                    // other resource is passed through unchanged.
                    if(resource instanceof GlideBitmapDrawable) {
                        GlideBitmapDrawable drawable = (GlideBitmapDrawable) resource;
                        mCallback.onSuccess(drawable.getBitmap());
                    } else {
                        mCallback.onSuccess(resource);
                    }
                    return false;
                }
            });
        }
        request.into(mImageView);
    }

    /**
     * Clears whatever Glide load is attached to the given view, independent of this builder's own
     * settings.
     */
    public void cancelRequest(ImageView imageView) {
        Glide.clear(imageView);
    }
}

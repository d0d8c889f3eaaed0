/*
 * Displays one pager image with a spinner while it loads, optionally zoomable. setInfo stores the
 * item and position, resets the view and starts a load through ImageViews with this view as load
 * listener. When the load finishes, either a zoom attacher or a plain click listener is attached,
 * and both routes report clicks with the stored position. The zoomable flag must be set before
 * setInfo because reset and load both read it, and detaching resets the view again.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.logic.AspectRatio;
import ru.talvotro.appcommon.logic.ImageItem;
import ru.talvotro.appcommon.logic.ImageViews;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePagerItemView extends RelativeLayout implements View.OnClickListener, ImageViews.LoadListener,
        PhotoViewAttacher.OnViewTapListener {

    /**
     * Exists only after a zoomable image has loaded; releaseZoom clears it on every reset.
     */
    private PhotoViewAttacher photoAttacher;
    private ImageClickedListener imageClickedListener;

    private ImageItem imageItem;
    private int position;
    private boolean zoomable;

    private ImageView imageView;
    private ProgressBar progressBar;

    public ImagePagerItemView(Context context) {
        this(context, null);
    }

    public ImagePagerItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImagePagerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates the item layout into this view, so the image and spinner are found among its
        // own children.
        LayoutInflater.from(context).inflate(AppResources.LayoutIds.view_image_pager_item, this);

        imageView = (ImageView) findViewById(AppResources.ResIds.image_pager_item_image);
        progressBar =  (ProgressBar) findViewById(AppResources.ResIds.image_pager_item_progress_indicator);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        resetView();
    }

    @Override
    public void onClick(View v) {
        notifyItemClicked();
    }

    // image loading failed
    @Override
    public void onLoadFailed() {
        // Only the spinner changes; no click or tap handler is attached, so a failed item does not
        // report clicks.
        progressBar.setVisibility(INVISIBLE);
    }

    // image loaded
    @Override
    public void onLoaded(Object result) {
        progressBar.setVisibility(INVISIBLE);
        // Zoomable images receive taps through the attacher, which routes them to onViewTap; other
        // images get a plain click listener.
        if (zoomable) {
            // init zooming
            photoAttacher = new PhotoViewAttacher(imageView);
            photoAttacher.setOnViewTapListener(this);
        } else {
            imageView.setOnClickListener(this);
        }
    }

    @Override
    public void onViewTap(View view, float x, float y) {
        onClick(view);
    }

    // public API
    public void setImageClickedListener(ImageClickedListener imageClickedListener) {
        this.imageClickedListener = imageClickedListener;
    }

    /**
     * Position is stored before the reset because the reset reads it to decide whether to show the
     * spinner.
     */
    public void setInfo(ImageItem imageItem, int position) {
        this.imageItem = imageItem;
        this.position = position;

        resetView();
        loadImage();
    }

    /**
     * Takes effect at the next setInfo, which resets and loads using the flag.
     */
    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    // inner logic
    private void notifyItemClicked() {
        if (imageClickedListener != null) {
            imageClickedListener.onImageClick(position);
        }
    }

    private void loadImage() {
        if (imageView == null)
            return;

        progressBar.setVisibility(VISIBLE);

        // Items with a URL load it and fall back to the broken-image drawable on error; items
        // without one show the empty placeholder drawable.
        ImageViews imageLoader = new ImageViews(getContext());
        if (imageItem.hasUrl()) {
            imageLoader = imageLoader.load(imageItem.getUrl())
                                     .error(AppResources.ResDrawables.thumb_broken_large);
        } else {
            imageLoader = imageLoader.loadResource(AppResources.ResDrawables.thumb_none_large);
        }

        // Zoomable images use the zoom scaling; others keep their ratio only when the item asks
        // for ScaleAndKeepRatio and otherwise fill the view.
        if (! zoomable) {
            if (imageItem.getAspectRatio() == AspectRatio.ScaleAndKeepRatio) {
                imageLoader.scaleKeepingRatio();
            } else {
                imageLoader.scaleToFill();
            }
        } else {
            imageLoader.scaleForZoom();
        }
        imageLoader.into(imageView, this);
    }

    private void resetView() {
        // zoom
        releaseZoom();
        // image
        clearImage();
        // Black backs zoomable images and white backs the rest.
        imageView.setBackgroundColor(ContextCompat.getColor(
                getContext(),
                zoomable ? AppResources.ResColors.black : AppResources.ResColors.white));
        // loading spinner, shown in zoom mode or for any item but the first
        if (zoomable || position != 0) {
            progressBar.setVisibility(VISIBLE);
        }
    }

    private void clearImage() {
        if (imageView != null) {
            // The loader's hold on the view is cleared before the drawable and click listener are
            // removed.
            ImageViews.clear(getContext(), imageView);

            imageView.setImageDrawable(null);
            imageView.setOnClickListener(null);
        }
    }

    private void releaseZoom() {
        if (photoAttacher != null) {
            // The tap listener is detached before cleanup, and the field is nulled so a later
            // reset skips the release.
            photoAttacher.setOnViewTapListener(null);
            photoAttacher.cleanup();
            photoAttacher = null;
        }
    }

    // listener definitions
    public interface ImageClickedListener {
        void onImageClick(int position);
    }
}

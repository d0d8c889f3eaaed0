/*
 * Wraps a view pager of images with a position counter and a banner, and routes an
 * ImagePagerAdapter's click and selection callbacks back to itself. Selecting a page updates the
 * counter text, tapping an image opens the full viewer at that position, and every touch on the
 * pager is reported to an optional listener. Adapter callbacks are set in setAdapter and
 * onAttachedToWindow and cleared on detach, when image loading resources are also released.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.activities.ImageViewerActivity;
import ru.talvotro.appcommon.infrastructure.ImageLoader;
import ru.talvotro.appcommon.infrastructure.adapters.ImagePagerAdapter;
import ru.talvotro.appcommon.logic.ImageItem;

public class ImagePager extends RelativeLayout implements View.OnTouchListener,
        ImagePagerAdapter.OnImageClickListener, ImagePagerAdapter.OnImageSelectedListener {

    /**
     * Notified on every touch event the pager receives, before the pager itself handles it.
     */
    public interface ImageTouchListener {
        void onImageTouch();
    }

    private AspectRatioViewPager viewPager;
    private TextView counterView;
    private View bannerView;

    private ImagePagerAdapter adapter;
    private ImageTouchListener imageTouchListener;

    public ImagePager(Context context) {
        super(context);
    }

    public ImagePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImagePager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        viewPager = (AspectRatioViewPager) findViewById(AppResources.ResIds.image_viewer);
        // Keeps one page on each side of the current one alive, so a neighbouring image is ready
        // when swiped in.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setPageMargin(0);

        counterView = (TextView) findViewById(AppResources.ResIds.image_pager_counter);
        bannerView = findViewById(AppResources.ResIds.image_banner_official_development);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Listeners are attached again here because onDetachedFromWindow clears them, so a view
        // re-added to a window keeps reacting.
        viewPager.setOnTouchListener(this);

        if (adapter != null) {
            // The casts fix which listener type each setter receives.
            adapter.setOnImageClickListener((ImagePagerAdapter.OnImageClickListener) this);
            adapter.setOnImageSelectedListener((ImagePagerAdapter.OnImageSelectedListener) this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        viewPager.setOnTouchListener(null);
        if (adapter != null) {
            adapter.setOnImageClickListener((ImagePagerAdapter.OnImageClickListener) null);
            adapter.setOnImageSelectedListener((ImagePagerAdapter.OnImageSelectedListener) null);
        }

        // release image loading resources
        ImageLoader.release(getContext());
    }

    @Override
    public void onImageClick(int position) {
        // Opens the full-screen viewer with the adapter's whole item list, starting at the tapped
        // position.
        ImageViewerActivity.launch(adapter.getItems(), position);
    }

    @Override
    public void onImageSelected(int position, ImageItem imageItem) {
        // Positions are zero-based and the counter is one-based: position 2 of 5 images shows 3/5.
        updateCounter(position + 1, adapter.getCount());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        notifyImageTouch();
        // Returning false leaves the event unconsumed, so the pager still scrolls between pages.
        return false;
    }

    public void setAdapter(ImagePagerAdapter adapter) {
        // The previous adapter is unhooked from page changes and its callbacks before it is
        // replaced.
        if (this.adapter != null) {
            viewPager.removeOnPageChangeListener(this.adapter);
            this.adapter.setOnImageClickListener((ImagePagerAdapter.OnImageClickListener) null);
            this.adapter.setOnImageSelectedListener((ImagePagerAdapter.OnImageSelectedListener) null);
        }
        this.adapter = adapter;

        if (this.adapter != null) {
            this.adapter.setOnImageClickListener((ImagePagerAdapter.OnImageClickListener) this);
            this.adapter.setOnImageSelectedListener((ImagePagerAdapter.OnImageSelectedListener) this);
            // The new adapter starts on its first page and is registered as the pager's
            // page-change listener, so the counter opens at 1/n.
            viewPager.setAdapter(this.adapter);
            viewPager.setCurrentItem(0);
            viewPager.addOnPageChangeListener(this.adapter);
            updateCounter(1, adapter.getCount());
        }
    }

    public void setImageTouchListener(ImageTouchListener imageTouchListener) {
        this.imageTouchListener = imageTouchListener;
    }

    public void setCounterVisible(boolean visible) {
        // The counter keeps its space when hidden, while the banner is removed from the layout.
        counterView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setBannerVisible(boolean visible) {
        bannerView.setVisibility(visible ? VISIBLE : GONE);
    }

    private void notifyImageTouch() {
        if (imageTouchListener != null) {
            imageTouchListener.onImageTouch();
        }
    }

    private void updateCounter(int active, int count) {
        counterView.setText(active + "/" + count);
    }
}

/*
 * The pager asks instantiateItem for each page, which builds an ImagePagerItemView for that
 * ImageItem and forwards its clicks to the listeners. The view itself is the page key. When the
 * adapter is registered as the pager's page change listener, onPageSelected reports the new
 * position with its item. setItems swaps the list, and every page is rebuilt because
 * getItemPosition answers POSITION_NONE.
 */
package ru.talvotro.appcommon.infrastructure.adapters;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import ru.talvotro.appcommon.logic.ImageItem;
import ru.talvotro.appcommon.views.ImagePagerItemView;

/**
 * Pages of ImageItems, each an ImagePagerItemView. It also follows the pager's page changes to
 * report the selected image. A click on a page is reported as a click and, in the zoomable
 * viewer, as a tap.
 */
public class ImagePagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    public interface OnImageTapListener {
        void onImageTapped(int position);
    }

    public interface OnImageSelectedListener {
        void onImageSelected(int position, ImageItem imageItem);
    }

    /**
     * Not final, because setItems replaces it. getItems hands out this same list, so changes made
     * through it show only after notifyDataSetChanged.
     */
    private ArrayList<ImageItem> items;
    private final boolean zoomable;
    private OnImageClickListener imageClickListener;
    private OnImageTapListener imageTapListener;
    private OnImageSelectedListener imageSelectedListener;

    public ImagePagerAdapter(ArrayList<ImageItem> items, boolean zoomable) {
        this.items = items;
        this.zoomable = zoomable;
    }

    public void setItems(ArrayList<ImageItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public ArrayList<ImageItem> getItems() {
        return items;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        imageClickListener = listener;
    }

    public void setOnImageTapListener(OnImageTapListener listener) {
        imageTapListener = listener;
    }

    public void setOnImageSelectedListener(OnImageSelectedListener listener) {
        imageSelectedListener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImagePagerItemView view = new ImagePagerItemView(container.getContext());
        view.setZoomable(zoomable);
        // The position parameter of the callback below is the one the view reports, and it shadows
        // this method's position.
        view.setInfo(items.get(position), position);
        view.setImageClickedListener(new ImagePagerItemView.ImageClickedListener() {
            @Override
            public void onImageClick(int position) {
                // Both listeners hear about the same click. Either may be unset, and a null one is
                // skipped.
                if (imageClickListener != null) {
                    imageClickListener.onImageClick(position);
                }
                if (imageTapListener != null) {
                    imageTapListener.onImageTapped(position);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned, so it can be removed directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, matching what instantiateItem returns.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and recreate every live page after
        // notifyDataSetChanged, so new items show even when the count is unchanged.
        return POSITION_NONE;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // This fires only if the adapter was added to the pager as its OnPageChangeListener; the
        // position indexes into the current items.
        if (imageSelectedListener != null) {
            imageSelectedListener.onImageSelected(position, items.get(position));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

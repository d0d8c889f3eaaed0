/*
 * Supplies image pages to a ViewPager, reusing item views when possible, and sends two kinds of
 * events outward. A page selection becomes a one-based ScrolledToPageReturnable passed to the
 * scroll callback. Clicks go to one internal callback, created once in the constructor and
 * attached to every view. That callback adds the current image list and forwards to the parent
 * callback if one is set. The parent field is read only when a click happens, so
 * setPageClickedReturnable can be called after views already exist.
 */
package ru.talvotro.appcommon.activities.search;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import ru.talvotro.appcommon.infrastructure.Returnable;
import ru.talvotro.appcommon.logic.RecyclingPagerAdapter;
import ru.talvotro.appcommon.views.ImagePagerItemView;

public class ImagePagerAdapter
        extends RecyclingPagerAdapter
        implements ViewPager.OnPageChangeListener
{
    private Context mContext;
    private ArrayList<String> mImages;
    private Boolean mZoomable;
    private Returnable<ClickedPageReturnable> mPageClickedReturnable;
    private Returnable<ScrolledToPageReturnable> mScrolledToPageReturnable;
    /**
     * Outer click target set by setPageClickedReturnable; while it is null, clicks are dropped.
     */
    private Returnable<ClickedPageReturnable> mParentPageClickedReturnable;

    public ImagePagerAdapter(Context context, ArrayList<String> imageUrls, Boolean zoomable)
    {
        mContext = context;
        mImages = imageUrls;
        mZoomable = zoomable;
        mPageClickedReturnable = createClickedReturnable();
    }

    public void setImageUrls(ArrayList<String> imageUrls)
    {
        mImages = imageUrls;
        // Notifying makes the pager recount its pages and rebind its views against the new list.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container)
    {
        ImagePagerItemView holder;
        // A recycled view is rebound to the URL for the new position. Otherwise a new view is
        // built, and the zoom flag is passed only at this point.
        if (convertView != null && convertView instanceof ImagePagerItemView)
        {
            holder = (ImagePagerItemView)convertView;
            holder.setInfo(mImages.get(position), position);
            Log.i("view pager", "recycled view : " + position);
        }
        else
        {
            Log.i("view pager", "new view : " + position);
            holder = ImagePagerItemView.newInstance(mContext, mImages.get(position), position, mZoomable);
        }
        // Set on both paths so recycled views also report clicks to this adapter's callback.
        holder.setClickedReturnable(mPageClickedReturnable);

        return holder;
    }

    @Override
    public int getCount()
    {
        return mImages.size();
    }

    public ArrayList<String> getImages()
    {
        return this.mImages;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position)
    {
        if (mScrolledToPageReturnable != null)
        {
            // Position is zero-based, so the first of 5 pages is reported as page 1 of 5.
            mScrolledToPageReturnable.Return(new ScrolledToPageReturnable(position + 1, getCount()));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    public void setScrolledToPageReturnable(Returnable<ScrolledToPageReturnable> returnable)
    {
        mScrolledToPageReturnable = returnable;
    }

    public void setPageClickedReturnable(Returnable<ClickedPageReturnable> returnable)
    {
        mParentPageClickedReturnable = returnable;
    }

    private Returnable<ClickedPageReturnable> createClickedReturnable()
    {
        return new Returnable<ClickedPageReturnable>()
        {
            @Override
            public void Return(ClickedPageReturnable result)
            {
                if (mParentPageClickedReturnable != null)
                {
                    // The list is attached at click time, so the receiver gets the list current at
                    // that moment, including one swapped in by setImageUrls.
                    result.images = mImages;
                    mParentPageClickedReturnable.Return(result);
                }

            }
        };
    }
}

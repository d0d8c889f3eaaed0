/*
 * Lays a listing details panel over the map search view and slides it horizontally by changing the
 * panel's x position: 0 when open, the window's width when closed. showListingDetailsView and
 * showMap set detailsViewOpen to the target state and animate x over 700 ms. When an opening slide
 * ends, the map is shrunk to 1 pixel and hidden, and showMap restores it before the panel slides
 * away. Drags reported by the details fragment move the panel directly, and dragEnded picks which
 * state to settle in.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.fragments.ListingDetailsFragment;

public class MapSearchWindow extends AbsoluteLayout implements Animator.AnimatorListener, ListingDetailsLayout.IOnDragListener
{
    private RelativeLayout mMapSearchView;
    private RelativeLayout mListingDetailsView;
    private IListingDisplayListener mDisplayListener;
    private ValueAnimator mAnimator;
    /**
     * Holds the target state, set before a slide starts, not the panel's current position.
     */
    public boolean detailsViewOpen;

    public MapSearchWindow(Context context)
    {
        super(context);
    }

    public MapSearchWindow(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MapSearchWindow(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        mMapSearchView = (RelativeLayout)findViewById(R.id.map_search_view);
        mListingDetailsView = (RelativeLayout)findViewById(R.id.listing_details_view);

        // The context must be a FragmentActivity whose layout contains the details fragment, so
        // drags on it reach this window.
        ListingDetailsFragment detailsFragment = (ListingDetailsFragment) ((FragmentActivity) getContext())
                .getSupportFragmentManager().findFragmentById(R.id.listing_details_fragment);
        detailsFragment.setDraggedListener(this);
    }

    public void showListingDetailsView()
    {
        if (!detailsViewOpen)
        {
            detailsViewOpen = true;
            animateToPosition(0);
        }
    }

    public void setListingDisplayListener(IListingDisplayListener listener)
    {
        mDisplayListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // While closed, each layout change parks the panel at the right edge r.
        if (changed && !detailsViewOpen)
        {
            LayoutParams params = (LayoutParams)mListingDetailsView.getLayoutParams();
            params.x = r;
            mListingDetailsView.setLayoutParams(params);
        }
    }

    private void animateToPosition(int position)
    {
        final LayoutParams params = (LayoutParams)mListingDetailsView.getLayoutParams();
        // The earlier slide's listeners are removed before it is cancelled, so its end callback
        // cannot run. Starting from the current x lets a slide continue from wherever a drag left
        // the panel.
        if (mAnimator != null)
        {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }
        ValueAnimator anim = ValueAnimator.ofInt(params.x, position);
        mAnimator = anim;
        anim.addListener(this);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int position = (Integer) valueAnimator.getAnimatedValue();
                params.x = position;
                mListingDetailsView.requestLayout();
            }
        });

        anim.setDuration(700);
        anim.start();
    }

    public void showMap()
    {
        if (detailsViewOpen)
        {
            // The map is brought back to full size and shown before the panel slides off, so it is
            // visible underneath.
            setMapDimensions(LayoutParams.MATCH_PARENT);
            detailsViewOpen = false;
            mMapSearchView.setVisibility(VISIBLE);
            animateToPosition(getWidth());
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {

    }

    private void setMapDimensions(int size) {
        LayoutParams params = (LayoutParams)mMapSearchView.getLayoutParams();
        params.height = size;
        params.width = size;
        mMapSearchView.setLayoutParams(params);
    }

    @Override
    public void onAnimationEnd(Animator animator)
    {
        if (detailsViewOpen)
        {
            setMapDimensions(1);

            // Hiding is posted to run on a later pass of the message queue, after the map has been
            // given its 1 pixel size.
            post(new Runnable() {
                @Override
                public void run() {
                    mMapSearchView.setVisibility(GONE);
                }
            });
        }

        // The display listener is told the state after each finished slide, in either direction.
        if (mDisplayListener != null)
        {
            mDisplayListener.displayChanged(detailsViewOpen);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator)
    {

    }

    @Override
    public void onAnimationRepeat(Animator animator)
    {

    }

    @Override
    public void dragOccurred(float xPos)
    {
        if (xPos > 0)
        {
            setMapDimensions(LayoutParams.MATCH_PARENT);
            mMapSearchView.setVisibility(VISIBLE);
        }
        else
        {
            mMapSearchView.setVisibility(GONE);
        }
        LayoutParams params = (LayoutParams)mListingDetailsView.getLayoutParams();
        // Negative positions are clamped, so a drag to -15 leaves the panel at x 0. Any position
        // above 0 also shows the full map behind it.
        params.x = (int)Math.max(xPos, 0f);
        mListingDetailsView.setLayoutParams(params);
    }

    public interface IListingDisplayListener
    {
        void displayChanged(boolean listingViewVisible);
    }

    @Override
    public void dragEnded(float position)
    {
        // The flag is set to the opposite of the wanted state so the guard in the called method
        // passes. Position 0 opens the panel from wherever it was dropped, while, for example, 120
        // runs showMap and slides the panel to the window's width.
        if (position == 0)
        {
            detailsViewOpen = false;
            showListingDetailsView();
        }
        else
        {
            detailsViewOpen = true;
            showMap();
        }
    }
}

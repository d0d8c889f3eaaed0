/*
 * A ListView that turns a pull past its top into a refresh request. overScrollBy halves each
 * touch-driven upward overscroll delta, reports it, and adds its size to an accumulator. Once the
 * accumulator reaches 100 px, it calls refresh and resets. Every onScroll callback and every idle
 * or fling state also resets it and reports a cancellation, so a refresh takes one unbroken pull.
 * The view registers itself as its own scroll listener, so an outside setOnScrollListener call
 * would replace it. Other code gets scroll events through setOnScrolledListener.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

public class RefreshListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Pixels scrolled beyond absolute top/bottom of listview before action is taken
     */
    private static final float OVERSCROLL_THRESHOLD = 100.0f;

    /**
     * The rate at which overscroll/parallax is reduced
     */
    private static final float OVERSCROLL_MODIFIER = 0.5f;

    private OnRefreshListener mRefreshListener;
    private OnOverScrolledListener mOnOverScrolled;
    private OnOverScrolledCancelledListener mOnOverScrollCancelled;
    private OnScrolledListener mOnScrolledListener;

    public RefreshListView(Context context) {
        super(context);
        initialize();
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public RefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        setOnScrollListener(this);
    }

    public void setOnOverScrolledListener(OnOverScrolledListener listener) {
        this.mOnOverScrolled = listener;
    }

    public void setOnOverScrolledCancelledListener(
            OnOverScrolledCancelledListener listener) {
        this.mOnOverScrollCancelled = listener;
    }

    public void setOnScrolledListener(OnScrolledListener listener) {
        this.mOnScrolledListener = listener;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.mRefreshListener = listener;
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX,
                                   int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX,
                                   int maxOverScrollY, boolean isTouchEvent) {
        // Only finger-driven overscroll is examined. For example, deltaY −30 becomes a
        // parallaxAmount of −15.
        if (isTouchEvent) {
            // overscrolled top/bottom of ListView
            final int parallaxAmount = (int) (deltaY * OVERSCROLL_MODIFIER);

            // deltaY < 0 -> OverScrollTop, deltaY > 0 -> OverScrollBottom
            if (parallaxAmount < 0) {
                if (mOnOverScrolled != null) {
                    mOnOverScrolled.overScrolled(parallaxAmount);
                }

                // The negative amount is negated so the total grows upward. At deltaY −30 per
                // event, seven events give 105, which passes the 100 threshold.
                accumulatedDeltaY += -parallaxAmount;

                if (mRefreshListener != null
                        && accumulatedDeltaY >= OVERSCROLL_THRESHOLD) {
                    // we've overscrolled enough that its worth taking action
                    mRefreshListener.refresh();
                    // Resets straight after refresh, so a long pull fires once. It also notifies
                    // the cancel listener.
                    cancelOverScroll();
                }

            } else {
                // A touch overscroll past the bottom returns false without calling super.
                // Non-touch overscroll still reaches super.
                return false;
            }
        }

        // Upward pulls still reach super, so the platform's own overscroll handling runs as well.
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY,
                scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY,
                isTouchEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // On API levels below 11, anything thrown by the list's touch handling is swallowed and
        // the event is reported as unhandled.
        if (Build.VERSION.SDK_INT < 11) {
            try {
                return super.onTouchEvent(ev);
            } catch (Throwable e) {
                return false;
            }
        } else {
            // handle automatically by super function
            return super.onTouchEvent(ev);
        }
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Only the touch-scroll state keeps a pull in progress.
        if (scrollState == SCROLL_STATE_IDLE
                || scrollState == SCROLL_STATE_FLING) {
            cancelOverScroll();
        }
    }

    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {

        // Each scroll callback clears any pending pull before the event is forwarded.
        cancelOverScroll();

        if (mOnScrolledListener != null) {
            mOnScrolledListener.scrolled(view, firstVisibleItem,
                    visibleItemCount, totalItemCount);
        }
    }

    /**
     * Package-private, counted in pixels after the modifier, and never negative, since only
     * positive amounts are added.
     */
    int accumulatedDeltaY = 0;

    private void cancelOverScroll() {
        // The cancel listener hears only about pulls that had built up something, so repeated
        // resets stay silent.
        if (accumulatedDeltaY > 0) {
            if (mOnOverScrollCancelled != null) {
                mOnOverScrollCancelled.cancelled();
            }

            accumulatedDeltaY = 0;
        }
    }

    public interface OnOverScrolledListener {
        public void overScrolled(int changeInY);
    }

    public interface OnOverScrolledCancelledListener {
        public void cancelled();
    }

    public interface OnScrolledListener {
        public void scrolled(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount);
    }

    public interface OnRefreshListener {
        public void refresh();
    }
}

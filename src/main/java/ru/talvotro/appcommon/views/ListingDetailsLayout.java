/*
 * A LinearLayout that turns horizontal drags into callbacks while a drag listener is set. It adds
 * raw-x movement into mXPos and reports each step through dragOccurred. When a gesture ends after
 * any movement, it reports a snap to 0 or to the layout width, depending on which half mXPos
 * reached, and children get a CANCEL instead of the UP. With no listener, every event dispatches
 * normally.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ListingDetailsLayout extends LinearLayout {
    public interface IOnDragListener {
        void dragEnded(float position);
        void dragOccurred(float position);
    }

    private IOnDragListener mDragListener;
    private float mLastTouchX;
    private float mXPos;

    private boolean mIsDragging;

    public ListingDetailsLayout(Context context) {
        super(context);
    }

    public ListingDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragListener(IOnDragListener dragListener) {
        mDragListener = dragListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mDragListener != null) {
            // Uses getAction rather than the masked action, so pointer events for extra fingers
            // match no case and dispatch normally.
            final int action = ev.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    // Raw screen x is used, so movement is measured against the screen even if the
                    // layout itself moves.
                    final float x = ev.getRawX();
                    mLastTouchX = x;
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    final float x = ev.getRawX();
                    final float dx = x - mLastTouchX;

                    // mXPos starts each gesture at 0 and sums the deltas. A down at raw x 100
                    // followed by moves to 110 and then 150 reports 10 and then 50.
                    mXPos += dx;
                    mDragListener.dragOccurred(mXPos);
                    mLastTouchX = x;
                    mIsDragging = true;
                    // MOVE events are consumed here and never reach children, so after a drag
                    // children see DOWN and then CANCEL, with no movement.
                    return true;
                }

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    if (mIsDragging) {
                        // Half the width uses integer division. With a width of 300, 150 or more
                        // snaps to 300 and anything lower snaps to 0; leftward drags always snap
                        // to 0.
                        if (mXPos >= getWidth() / 2) {
                            mDragListener.dragEnded(getWidth());
                        } else {
                            mDragListener.dragEnded(0);
                        }

                        mIsDragging = false;
                        mXPos = 0;
                        mLastTouchX = 0;
                        // The action is switched to CANCEL for the children's dispatch, then
                        // restored so the caller sees the event unchanged.
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        final boolean handled = super.dispatchTouchEvent(ev);
                        ev.setAction(action);
                        return handled;
                    }

                    // A gesture that ends with no movement only resets the state and then
                    // dispatches normally.
                    mIsDragging = false;
                    mXPos = 0;
                    mLastTouchX = 0;
                }
            }
        }

        // DOWN, UP and CANCEL still go on to normal dispatch; an UP that ends a drag goes on as CANCEL.
        return super.dispatchTouchEvent(ev);
    }
}

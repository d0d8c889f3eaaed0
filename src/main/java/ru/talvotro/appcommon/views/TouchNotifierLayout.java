/*
 * Relative layout that lets touches pass to its children normally and reports the raw down, move,
 * and up or cancel actions through three BooleanSubject events after the children have handled
 * each one.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import ru.talvotro.appcommon.infrastructure.BooleanSubject;

public class TouchNotifierLayout extends RelativeLayout {
    private BooleanSubject touchBeginEvent;
    private BooleanSubject touchEndEvent;
    private BooleanSubject touchMoveEvent;

    public TouchNotifierLayout(Context context) {
        super(context);

        setEnabled(true);

        touchBeginEvent = new BooleanSubject();
        touchEndEvent = new BooleanSubject();
        touchMoveEvent = new BooleanSubject();
    }

    /**
     * Never intercepts, so children keep receiving the touches that reach them.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    public BooleanSubject getOnTouchBeginEvent() {
        return touchBeginEvent;
    }

    public BooleanSubject getOnTouchEndEvent() {
        return touchEndEvent;
    }

    public BooleanSubject getOnTouchMoveEvent() {
        return touchMoveEvent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children handle the event first, and their result is ignored.
        super.dispatchTouchEvent(ev);

        // Raw actions are compared, so pointer down/up and other actions fire nothing; cancel ends the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN)
            touchBeginEvent.fire(ev);
        else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL)
            touchEndEvent.fire(ev);
        else if (ev.getAction() == MotionEvent.ACTION_MOVE)
            touchMoveEvent.fire(ev);

        // Reporting the event as consumed keeps the later events of the gesture coming here, even
        // when no child took the down event.
        return true;
    }
}

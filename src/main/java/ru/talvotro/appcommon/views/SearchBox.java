/*
 * Single-line EditText that draws a search icon at its left edge and, at its right edge, either a
 * spinning loading image or a delete icon that clears the text when tapped. init records the base
 * padding, and onLayout widens the left and right padding by one icon width plus that base so the
 * text stays clear of both icons. setLoading starts or stops a self-reposting run() loop that
 * redraws only the right icon area. onTouchEvent notifies every registered SearchBoxTouchListener
 * before it hit-tests that area.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.HashSet;

import ru.talvotro.appcommon.ErrorLog;
import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;

public class SearchBox extends EditText implements Runnable {


    Bitmap deleteBitmap,loadingBitmap,searchBitmap;

    /**
     * While true, the right icon spins and taps on it do nothing; while false, the delete icon
     * shows whenever there is text.
     */
    boolean loading = false;

    /**
     * Padding as it stands at the end of init, before onLayout adds icon space; icon rects and
     * later padding are derived from these values rather than the current padding.
     */
    int originalPaddingLeft,originalPaddingRight,originalPaddingTop,originalPaddingBottom;

    static final int paddingDp = 10;

    /**
     * Being a set, adding the same listener twice registers it once, and notification order is
     * unspecified.
     */
    HashSet<SearchBoxTouchListener> searchBoxTouchListeners = new HashSet<SearchBoxTouchListener>();

    public SearchBox(Context context) {
        super(context);
        init(context);
    }

    public SearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    int getPadding() {
        return Helpers.getPx(paddingDp);
    }

    private void init(Context context) {
        // In the layout editor the raw value 7 is used instead of Helpers.getPx(7); the same value
        // goes on both sides and becomes originalPaddingLeft/Right below.
        int horizontalPadding = isInEditMode() ? 7 : Helpers.getPx(7);
        setPadding(horizontalPadding, getPaddingTop(), horizontalPadding, getPaddingBottom());

        setMaxLines(1);
        setMinLines(1);
        setSingleLine(true);

        Resources res = context.getResources();
        deleteBitmap = BitmapFactory.decodeResource(res, R.drawable.delete);
        loadingBitmap = BitmapFactory.decodeResource(res, R.drawable.loading_grey);
        searchBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_action_search);

        // Request no full-screen IME.
        setImeOptions(getImeOptions() | EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        // Must follow the setPadding above so the base padding includes the horizontal inset.
        originalPaddingLeft = getPaddingLeft();
        originalPaddingRight = getPaddingRight();
        originalPaddingTop = getPaddingTop();
        originalPaddingBottom = getPaddingBottom();

        autoHideHintOnFocus();
    }

    private void autoHideHintOnFocus() {

        // The hint is read once here; losing focus restores this value, so a hint set later is
        // replaced by it.
        final CharSequence hint = getHint();

        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                //hide hint if this has the focus
                ErrorLog.info("searchbox has focus: %s", b);
                SearchBox.this.setHint(b ? null : hint);
            }
        });

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                ErrorLog.info("searchbox  click: %s",SearchBox.this.hasFocus());
                // A click clears the hint whatever the focus state; only a focus loss brings it
                // back.
                SearchBox.this.setHint(null);
            }
        });

        setHintTextColor(getResources().getColor(R.color.textInverse));
        setTextColor(getResources().getColor(R.color.textInverse));

        setClickable(true);

        //if has focus
        //hide hint
        if(hasFocus())
            setHint(null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Icon size is the view height minus the original top and bottom padding. For example,
        // height 48 with 12 top and bottom gives 24, so with a base of 7 the left padding becomes
        // 7 + 24 + 7 = 38.
        if (changed) {


            int iconSize = getBitmapSize(new Rect(left,top,right,bottom));
            setPadding(
                    originalPaddingLeft+iconSize + originalPaddingLeft,
                    (int) (originalPaddingTop ),
                    originalPaddingRight+iconSize+ originalPaddingRight,
                    (int) (originalPaddingBottom )
            );
        }
    }

    Rect getBounds() {
        return new Rect(0, 0, getWidth(), getHeight());
    }

    int getBitmapSize(){
        return getBitmapSize(getBounds());
    }

    int getBitmapSize(Rect bounds){
       return bounds.bottom - bounds.top - (originalPaddingTop + originalPaddingBottom);
    }

    Rect getImageRect(Rect bounds) {
        int iconSize = getBitmapSize(bounds);
        int height = bounds.height();
        // Centres the icon vertically, then lifts it by Helpers.getPx(1); height 48 and icon 24
        // give 12 minus that amount.
        int yOffset = (int) ((height - iconSize)/2f)  - Helpers.getPx(1);
        // Right-aligned square inset by originalPaddingRight, shared by drawing, invalidation and
        // the delete-tap hit test.
        Rect imageRect = new Rect(
                (int) (bounds.right - originalPaddingRight - iconSize) ,
                (int) (bounds.top + yOffset),
                (int) (bounds.right - originalPaddingRight),
                (int) (bounds.top + yOffset+ iconSize)
        );
        // Shifting by the scroll offsets keeps the icon at a fixed spot while the text scrolls,
        // because the canvas and the adjusted touch positions are in scrolled coordinates.
        imageRect.offset(computeHorizontalScrollOffset(),computeVerticalScrollOffset());
        return imageRect;
    }

    Rect getSearchImageRect(Rect bounds) {
        int iconSize = getBitmapSize(bounds);
        int height = bounds.height();
        int yOffset = (int) ((height - iconSize)/2f)  - Helpers.getPx(1);
        Rect imageRect = new Rect(
                (int) (bounds.left + originalPaddingLeft) ,
                (int) (bounds.top + yOffset),
                (int) (bounds.left + originalPaddingLeft + iconSize),
                (int) (bounds.top + yOffset + iconSize)
        );
        imageRect.offset(computeHorizontalScrollOffset(), computeVerticalScrollOffset());
        return imageRect;
    }

    public void setLoading(boolean isLoading){
        loading = isLoading;
        // run() repaints the icon area at once; with loading true it also starts the 20 ms repost
        // loop, and with false a pending pass runs once more and does not repost.
        run();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setDither(true);
        paint.setFilterBitmap(true);

        Rect bounds = getBounds();

        canvas.drawBitmap(searchBitmap, null, getSearchImageRect(bounds), paint);

        if(loading){
            int sc = canvas.getSaveCount();
            try {
                //spin the loading image around its own centre
                Rect r = getImageRect(bounds);
                // One full turn per 2000 ms; a clock value ending in 500 gives fraction 0.25, so
                // -90 degrees (counter-clockwise).
                float fraction = (System.currentTimeMillis() % 2000) / 2000.0f;
                float rotationDegrees = -360 * fraction;
                canvas.rotate(rotationDegrees, r.centerX(), r.centerY());
                canvas.drawBitmap(loadingBitmap, null, r, paint);
            }
            finally{
                // Restoring the save count undoes the rotation, so nothing drawn afterwards is
                // rotated.
                canvas.restoreToCount(sc);
            }
        }
        else if(getText().length()>0)
            canvas.drawBitmap(deleteBitmap, null, getImageRect(bounds), paint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean result = true;

        for (SearchBoxTouchListener searchBoxTouchListener : searchBoxTouchListeners) {
            searchBoxTouchListener.touch();
        }

        // Touches inside the right icon rect are consumed here and never reach EditText handling,
        // even when no delete icon is drawn.
        if(getImageRect(getBounds()).contains((int) motionEvent.getX()+computeHorizontalScrollOffset(),(int) motionEvent.getY()+computeVerticalScrollOffset())) {
            // Text is cleared only when the finger lifts (action value 1), and never while
            // loading.
            if(!loading && motionEvent.getAction() == 1) { //MotionEvent.ACTION_UP
                Helpers.giveHapticFeedback(this);
                setText(null);
            }
        }
        else
            result = super.onTouchEvent(motionEvent);

        return result;
    }

    @Override
    public void run() {

        invalidate(getImageRect(getBounds()));

        if(loading) {
            Handler handler = getHandler();
            // Without a Handler, as when the view is detached, the loop does not start or
            // continue.
            if (handler != null)
                handler.postDelayed(this, 20);
        }
    }

    public void addTouchListener(SearchBoxTouchListener searchBoxTouchListener) {
        searchBoxTouchListeners.add(searchBoxTouchListener);
    }

    public void removeTouchListner(SearchBoxTouchListener searchBoxTouchListener) {
        searchBoxTouchListeners.remove(searchBoxTouchListener);
    }

}

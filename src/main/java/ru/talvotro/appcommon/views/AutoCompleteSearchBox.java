/*
 * An autocomplete text box that draws a spinning loading image at its right edge while a loading
 * flag is set. setLoading stores the flag and calls run, which invalidates only the image area.
 * While loading, run reposts itself on the view's Handler every 20 ms, and onDraw draws the image
 * at a rotation taken from the clock. Any call to isPopupShowing turns loading off. The Back key,
 * seen before the IME gets it, hides the keyboard and the box itself.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;

import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;

public class AutoCompleteSearchBox extends AutoCompleteTextView implements Runnable {
    /**
     * Written through setLoading; while true, run keeps rescheduling itself.
     */
    boolean loading = false;

   Bitmap loadingBitmap;

    /**
     * Padding captured at the end of init, after the horizontal padding is changed; the image
     * geometry uses these values rather than the current padding.
     */
    int originalPaddingRight;
    int originalPaddingLeft;
    int originalPaddingTop;
    int originalPaddingBottom;

    public AutoCompleteSearchBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public AutoCompleteSearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AutoCompleteSearchBox(Context context) {
        super(context);
        init(context);
    }

    public void setLoading(boolean newVal) {
        loading = newVal;
        run();
    }

    private void init(Context context) {
        // Left and right padding both become Helpers.getPx(7); top and bottom keep their current
        // values.
        int px = Helpers.getPx(7);
        setPadding(px, getPaddingTop(), px, getPaddingBottom());
        setMaxLines(1);
        setMinLines(1);
        setSingleLine(true);
        loadingBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.loading_grey);
        // IME_FLAG_NO_EXTRACT_UI stops the IME from replacing the screen with its full-screen
        // extract editor, so the box itself stays in view while typing.
        setImeOptions(getImeOptions() | EditorInfo.IME_FLAG_NO_EXTRACT_UI);

        originalPaddingLeft = getPaddingLeft();
        originalPaddingRight = getPaddingRight();
        originalPaddingTop = getPaddingTop();
        originalPaddingBottom = getPaddingBottom();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint imagePaint = new Paint();
        imagePaint.setDither(true);
        imagePaint.setFilterBitmap(true);
        Rect bounds = getBounds();

        if (loading) {
            int saveCount = canvas.getSaveCount();

            try {
                Rect imageRect = getImageRect(bounds);
                // One full turn every 2000 ms. For example, a clock value ending in 500 ms gives
                // 500 / 2000 × 360 = 90 degrees, applied as −90, so the image turns
                // counter-clockwise.
                float degrees = System.currentTimeMillis() % 2000 / 2000.0f * 360;
                canvas.rotate(-degrees, imageRect.centerX(), imageRect.centerY());
                canvas.drawBitmap(loadingBitmap, null, imageRect, imagePaint);
            }
            finally {
                canvas.restoreToCount(saveCount);
            }
        }
    }

    Rect getBounds() {
        return new Rect(0, 0, getWidth(), getHeight());
    }

    int getBitmapSize() {
        return getBitmapSize(getBounds());
    }

    /**
     * Side of the square image: view height minus the original top and bottom padding. A height of
     * 48 with padding 10 and 10 gives 28.
     */
    int getBitmapSize(Rect bounds) {
        return bounds.bottom - bounds.top - (originalPaddingTop + originalPaddingBottom);
    }

    Rect getImageRect(Rect bounds) {
        int bitmapSize = getBitmapSize(bounds);
        int xOffset = bounds.height();
        // Vertical centring: half of (height − size), moved up by Helpers.getPx(1). With 48 and 28
        // that is 10 minus the nudge.
        int yOffset = (int)((xOffset - bitmapSize) / 2.0f) - Helpers.getPx(1);
        // Right edge sits the original right padding in from the view's right side.
        Rect result = new Rect(bounds.right - originalPaddingRight - bitmapSize, bounds.top + yOffset, bounds.right - originalPaddingRight, bounds.top + yOffset + bitmapSize);
        // Offset by the view's reported scroll position, so the rect tracks the visible area
        // rather than the content origin.
        result.offset(computeHorizontalScrollOffset(), computeVerticalScrollOffset());
        return result;
    }

    /**
     * Same square as getImageRect, but placed at the original left padding instead of the right.
     */
    Rect getSearchImageRect(Rect bounds) {
        int bitmapSize = getBitmapSize(bounds);
        int xOffset = bounds.height();
        int yOffset = (int)((xOffset - bitmapSize) / 2.0f) - Helpers.getPx(1);
        Rect result = new Rect(bounds.left + originalPaddingLeft, bounds.top + yOffset, bounds.left + originalPaddingLeft + bitmapSize, bounds.top + yOffset + bitmapSize);
        result.offset(computeHorizontalScrollOffset(), computeVerticalScrollOffset());
        return result;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // The method always returns false, so Back still continues to normal handling after the
        // keyboard is hidden and the box is made invisible.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // User has pressed Back key. So hide the keyboard
            InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(getWindowToken(), 0);

            if (getVisibility() == View.VISIBLE)
                setVisibility(View.INVISIBLE);
        }
        return false;
    }

    @Override
    public void run() {
        // Only the image rect is redrawn, not the whole text box.
        invalidate(getImageRect(getBounds()));

        if (loading) {
            // getHandler is null while the view is not attached to a window; the animation then
            // stops until setLoading is called again.
            Handler handler = getHandler();
            if (handler != null) {
               handler.postDelayed(this, 20);
            }
        }
    }

    @Override
    public boolean isPopupShowing() {
        setLoading(false);
        return super.isPopupShowing();
    }
}

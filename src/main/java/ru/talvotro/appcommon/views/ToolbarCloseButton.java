package ru.talvotro.appcommon.views;

import android.graphics.Paint;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.activities.DrawerActivity;
import ru.talvotro.appcommon.helpers.ViewUtils;
import ru.talvotro.appcommon.infrastructure.ChangeListener;

/**
 * This is a helper class for closing an activity.
 * It provides a close button and handles the layout of
 * the button in the action bar.
 *
 */
public class ToolbarCloseButton implements View.OnClickListener {

    private int mOffset;
    /**
     * The requested state. Drawer listeners change only visibility, so the button reappears when a
     * drawer closes only if show() was called.
     */
    private boolean mShowing = false;

    private ActionBar mBar;
    private DrawerActivity mActivity;
    private RelativeLayout mContainer;
    private ImageView mCloseButton;

    public ToolbarCloseButton(DrawerActivity activity) {
        mActivity = activity;
        mBar = activity.getSupportActionBar();
        mOffset = 0;
        setupButton();
    }

    /**
     * Shows again on drawer close without changing mShowing.
     */
    private ChangeListener mCloseDrawerListener = new ChangeListener() {
        @Override
        public void onChanged(Object context) {
            if (mShowing) {
                show(true);
            }
        }
    };

    /**
     * Hides while a drawer is open but keeps mShowing, so the button comes back on close.
     */
    private ChangeListener mOpenDrawerListener = new ChangeListener() {
        @Override
        public void onChanged(Object context) {
            if (mShowing) {
                hide(true);
            }
        }
    };

    /**
     * The same listener instances serve both drawers. removeListeners must remove exactly these,
     * so onActivityResumed and onActivityPaused calls should be paired.
     */
    private void addListeners() {
        mActivity.getLeftCloseHandlers().addListener(
                mCloseDrawerListener);
        mActivity.getLeftOpenHandlers().addListener(
                mOpenDrawerListener);
        mActivity.getRightCloseHandlers().addListener(
                mCloseDrawerListener);
        mActivity.getRightOpenHandlers().addListener(
                mOpenDrawerListener);
    }

    private void removeListeners() {
        mActivity.getLeftCloseHandlers().removeListener(
                mCloseDrawerListener);
        mActivity.getLeftOpenHandlers().removeListener(
                mOpenDrawerListener);
        mActivity.getRightCloseHandlers().removeListener(
                mCloseDrawerListener);
        mActivity.getRightOpenHandlers().removeListener(
                mOpenDrawerListener);
    }

    private void setupButton() {
        mBar.setDisplayShowCustomEnabled(true);
        mBar.setCustomView(R.layout.action_bar_close_fragment);
        mContainer = (RelativeLayout) mBar.getCustomView();
        mCloseButton = (ImageView) mContainer.findViewById(R.id.navigation_close);
        // INVISIBLE keeps its layout space while hidden.
        mCloseButton.setVisibility(View.INVISIBLE);
        mCloseButton.setOnClickListener(this);
        positionButton();
    }

    private void positionButton() {
        Toolbar.LayoutParams p = new Toolbar.LayoutParams(
                Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.MATCH_PARENT);
        p.setMargins(getOffset(), 0, 0, 0);
        mContainer.setLayoutParams(p);
    }

    /**
     * Sets the offset of this button and repositions it.
     */
    public void setOffset(int offset) {
        mOffset = offset;
        positionButton();
    }

    /**
     * Gets the left margin of this button, derived from the offset and
     * the width of the action bar title.
     */
    public int getOffset() {
        Paint p = new Paint();
        p.setTextSize(mActivity.getResources().getDimension(R.dimen.large_text_size));
        // Zero offset means no margin, and the title is read only when the offset is non-zero. For
        // example, offset 400 px, 50 dp as 100 px and a title 120 px wide give a margin of 180. A
        // wide title can make it negative.
        int offset = mOffset == 0 ? 0 : mOffset - (int)ViewUtils.dpToPixel(50) - (int)p.measureText(mBar.getTitle().toString());
        return offset;
    }

    /**
     * Call when the activity is paused. This method sets up any necessary
     * state upon pausing of the activity (removing listeners, etc).
     */
    public void onActivityPaused() {
        removeListeners();
    }

    /**
     * Call when the activity is resumed. This method sets up any necessary
     * state upon the activity being resumed.
     */
    public void onActivityResumed() {
        // The tint is applied again on every resume.
        ViewUtils.tintDrawable(mCloseButton.getDrawable(), mActivity.getResources().getColor(R.color.white));
        addListeners();
    }

    /**
     * Detect when the button is clicked and send the back button click to
     * the activity.
     */
    @Override
    public void onClick(View v) {
        // Closing behaves exactly like a back press.
        mActivity.onBackPressed();
    }

    /**
     * Show the close button and remember it as showing.
     */
    public void show() {
        show(false);
    }

    /**
     * Hide the close button and remember it as hidden.
     */
    public void hide() {
        hide(false);
    }

    /**
     * Show the close button.
     * @param ignore - When true, it will not override any showing state
     */
    private void show(boolean ignore) {
        if(!ignore) {
            mShowing = true;
        }
        mCloseButton.setVisibility(View.VISIBLE);
    }

    /**
     * Hide the close button.
     * @param ignore - When true, it will not override any showing state
     */
    private void hide(boolean ignore) {
        if(!ignore) {
            mShowing = false;
        }
        mCloseButton.setVisibility(View.INVISIBLE);
    }
}

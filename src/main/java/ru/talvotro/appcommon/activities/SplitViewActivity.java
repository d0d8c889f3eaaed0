/*
 * Base for screens with side-by-side panels: a left panel of width list_fragment_width, main and
 * extra right panels that fill the rest, and a right sliding panel that slides in from the right
 * edge. The open flags of the left and right panels survive recreation through saved state. After
 * the first layout pass, getAccountMenuTitle places and sizes every panel from those flags and the
 * root's measured width. The other methods then move panels with animations or direct placement
 * and update the flags to match.
 */
package ru.talvotro.appcommon.activities;

import android.animation.Animator;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.helpers.CardAnimator;

/**
 * Acts as its own animation listener for the sliding panel and as the one-shot layout listener
 * that applies the first placement.
 */
public abstract class SplitViewActivity extends DrawerActivity implements Animator.AnimatorListener, ViewTreeObserver.OnGlobalLayoutListener {

    protected FrameLayout rootContainer;
    protected FrameLayout leftContainer;
    protected FrameLayout rightContainer;
    protected FrameLayout extraRightContainer;
    protected FrameLayout rightSlidingContainer;

    /**
     * Boxed Booleans, unboxed when written to and read from the saved bundle.
     */
    protected Boolean rightPanelOpen = false;
    protected Boolean leftPanelOpen = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.split_view_layout);

        if (savedInstanceState != null) {
            leftPanelOpen = savedInstanceState.getBoolean("LeftPanelOpen");
            rightPanelOpen = savedInstanceState.getBoolean("RightPanelOpen");
        }

        rootContainer = (FrameLayout)findViewById(AppResources.ResIds.root_container);
        // Placement waits for this callback because measured widths are 0 before the first layout
        // pass.
        rootContainer.getViewTreeObserver().addOnGlobalLayoutListener(this);
        leftContainer = (FrameLayout)findViewById(AppResources.ResIds.left_container);
        rightContainer = (FrameLayout)findViewById(AppResources.ResIds.right_container);
        extraRightContainer = (FrameLayout)findViewById(AppResources.ResIds.extra_right_container);
        rightSlidingContainer = (FrameLayout)findViewById(AppResources.ResIds.right_sliding_container);
    }

    /**
     * Worked example with a root width of 1000 and a left width of 300: with the left panel open,
     * left sits at x 0 and both right panels are 700 wide at x 300; with it closed, left sits at x
     * -300 and both are 1000 wide at x 0. The sliding panel is always 700 wide, at x 300 when open
     * and x 1000, just past the right edge, when closed.
     */
    public void getAccountMenuTitle() {
        int measuredWidth = rootContainer.getMeasuredWidth();
        int leftPanelWidth = getResources().getDimensionPixelSize(AppResources.ResDimens.list_fragment_width);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)leftContainer.getLayoutParams();
        layoutParams.width = leftPanelWidth;
        leftContainer.setLayoutParams(layoutParams);
        leftContainer.setX(leftPanelOpen ? 0 : -leftPanelWidth);

        layoutParams = (FrameLayout.LayoutParams)rightContainer.getLayoutParams();
        layoutParams.width = leftPanelOpen ? measuredWidth - leftPanelWidth : measuredWidth;
        rightContainer.setLayoutParams(layoutParams);
        rightContainer.setX(leftPanelOpen ? leftPanelWidth : 0);

        layoutParams = (FrameLayout.LayoutParams)extraRightContainer.getLayoutParams();
        layoutParams.width = leftPanelOpen ? measuredWidth - leftPanelWidth : measuredWidth;
        extraRightContainer.setLayoutParams(layoutParams);
        extraRightContainer.setX(leftPanelOpen ? leftPanelWidth : 0);

        layoutParams = (FrameLayout.LayoutParams)rightSlidingContainer.getLayoutParams();
        layoutParams.width = rootContainer.getMeasuredWidth() - leftPanelWidth;
        rightSlidingContainer.setLayoutParams(layoutParams);
        rightSlidingContainer.setX(rightPanelOpen ? leftPanelWidth : measuredWidth);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean("LeftPanelOpen", leftPanelOpen);
        outState.putBoolean("RightPanelOpen", rightPanelOpen);
    }

    @Override
    public void onGlobalLayout() {
        // Removed first so placement happens once, and later layout passes do not snap panels back
        // in the middle of an animation.
        CardAnimator.removeGlobalLayoutListener(rootContainer, this);

        getAccountMenuTitle();
    }

    /**
     * No-op callbacks required by AnimatorListener; setUpDrawer registers this class on the
     * sliding panel's animator.
     */
    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {}

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}

    /**
     * Closes both panels: the sliding panel is dismissed through setUpDrawer, the left panel
     * slides to minus its width, and both right panels widen to the full root width and move to x
     * 0.
     */
    protected void inflateDrawerLayout() {
        leftPanelOpen = false;

        setUpDrawer();

        leftContainer.animate()
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .x(-getResources().getDimensionPixelSize(AppResources.ResDimens.list_fragment_width))
                .start();

        CardAnimator.animateWidth(rightContainer, rootContainer.getMeasuredWidth(), 300);

        rightContainer.animate().x(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();

        CardAnimator.animateWidth(extraRightContainer, rootContainer.getMeasuredWidth(), 300);

        extraRightContainer.animate().x(0)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .start();
    }

    protected void setUpDrawer() {
        // Runs only when the panel is open; the flag is cleared before the animation starts.
        if (rightPanelOpen) {
            rightPanelOpen = false;

            rightSlidingContainer.animate()
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .x(rootContainer.getMeasuredWidth())
                    .setListener(this)
                    .start();
        }
    }

    /**
     * With isAnimating true the panels animate into place; with false they jump straight to the
     * open positions.
     */
    protected void openLeftPanel(boolean isAnimating) {
        leftPanelOpen = true;

        if (isAnimating) {
            leftContainer.animate().setInterpolator(new AccelerateDecelerateInterpolator()).x(0).start();

            // Right panel shrinks to the root width minus the left width, e.g. 1000 − 300 = 700,
            // matching the open layout in getAccountMenuTitle.
            CardAnimator.animateWidth(rightContainer,
                    rootContainer.getMeasuredWidth() - getResources().getDimensionPixelSize(AppResources.ResDimens.list_fragment_width),
                    300);

            rightContainer.animate()
                    .x(getResources().getDimensionPixelSize(AppResources.ResDimens.list_fragment_width))
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();

            CardAnimator.animateWidth(extraRightContainer,
                    rootContainer.getMeasuredWidth() - getResources().getDimensionPixelSize(AppResources.ResDimens.list_fragment_width),
                    300);

            extraRightContainer.animate()
                    .x(getResources().getDimensionPixelSize(AppResources.ResDimens.list_fragment_width))
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();
        } else {
            // Direct placement uses the same numbers as the open case in getAccountMenuTitle.
            leftContainer.setX(0);

            ViewGroup.LayoutParams layoutParams = rightContainer.getLayoutParams();
            layoutParams.width = rootContainer.getMeasuredWidth() - getResources().getDimensionPixelSize(AppResources.ResDimens.list_fragment_width);
            rightContainer.setLayoutParams(layoutParams);
            rightContainer.setX(getResources().getDimensionPixelSize(AppResources.ResDimens.list_fragment_width));

            layoutParams = extraRightContainer.getLayoutParams();
            layoutParams.width = rootContainer.getMeasuredWidth() - getResources().getDimensionPixelSize(AppResources.ResDimens.list_fragment_width);
            extraRightContainer.setLayoutParams(layoutParams);
            extraRightContainer.setX(getResources().getDimensionPixelSize(AppResources.ResDimens.list_fragment_width));
        }
    }

    /**
     * Slides the right sliding panel to x equal to the left width and sets the open flag; it does
     * nothing when the panel is already open.
     */
    protected void buildMenu() {
        if (!rightPanelOpen) {
            rightPanelOpen = true;

            rightSlidingContainer.animate()
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .x(getResources().getDimensionPixelSize(AppResources.ResDimens.list_fragment_width)).start();
        }
    }
}

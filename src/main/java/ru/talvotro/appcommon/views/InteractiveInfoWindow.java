/*
 * Map info window that holds one content view and opens in one of two ways. Anchored at a point,
 * it shows its pointer and fades in, centred horizontally on the point with its top at the point's
 * y; without an anchor, it hides the pointer and slides up from one own height below. The opened
 * flag makes repeated show or dismiss calls no-ops, and the stored anchor decides which exit
 * animation dismiss plays. Size caps are read from dimension resources at construction and differ
 * between tablets, which also show a header, and phones, which also get a fixed width.
 */
package ru.talvotro.appcommon.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.helpers.DeviceUtils;

/**
 * Info window for showing listing details on map.
 */
public class InteractiveInfoWindow extends LinearLayout implements View.OnClickListener {

    private static final String TAG = InteractiveInfoWindow.class.getSimpleName();

    public interface InfoWindowClosedListener {
        void onClosed();
    }

    /**
     * Set by readSizes in the constructor and applied to the header view once inflation finishes.
     */
    private boolean headerVisible;
    /**
     * maxWidth stays null on tablets, where onMeasure leaves the width spec untouched.
     */
    private Integer maxWidth, maxHeight;
    private FrameLayout contentContainer;
    private View pointerView;
    private TextView headerText;
    private InfoWindowClosedListener closedListener;
    /**
     * Guards showAt and dismiss so a second call in the same state does nothing.
     */
    private boolean opened;
    /**
     * Null means the window opened without an anchor; dismiss reads it to choose between sliding
     * down and fading out.
     */
    private Point anchorPoint;

    public InteractiveInfoWindow(Context context) {
        super(context);

        readSizes(context);
    }

    public InteractiveInfoWindow(Context context, AttributeSet attrs) {
        super(context, attrs);

        readSizes(context);
    }

    public InteractiveInfoWindow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        readSizes(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        opened = false;

        contentContainer = (FrameLayout) findViewById(AppResources.ResIds.map_info_window_content);
        pointerView = findViewById(AppResources.ResIds.map_info_window_pointer);

        View headerView = findViewById(AppResources.ResIds.map_info_window_header);
        headerView.setVisibility(headerVisible ? VISIBLE : GONE);
        headerText = (TextView) headerView.findViewById(AppResources.ResIds.map_info_window_header_text);

        View closeButton = findViewById(AppResources.ResIds.map_info_window_close_button);
        closeButton.setOnClickListener(this);

        if (DeviceUtils.isLollipopOrHigher()) {
            // Elevation exists only from Lollipop, so older devices skip it.
            setElevation(2);
        }

        if (!isInEditMode()) {
            // Starts hidden at runtime but stays visible in the layout editor preview.
            setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ResIds.map_info_window_close_button) {
            if (closedListener != null) {
                closedListener.onClosed();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!isInEditMode()) {
            View parent = (View) getParent();

            // Height is capped at the smaller of maxHeight and the parent's current height; with
            // maxHeight 620 and a parent 500 tall, the window may be at most 500. On phones the
            // width is forced to exactly maxWidth.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(maxHeight, parent.getHeight()), MeasureSpec.AT_MOST);
            if (maxWidth != null) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void dismiss() {
        if (!opened)
            return;
        opened = false;

        // Leaves the same way it entered; the anchor is cleared before fading so the next showAt
        // starts fresh.
        if (anchorPoint == null) {
            slideDownOut();
        } else {
            anchorPoint = null;
            fadeOut();
        }
    }

    public void setContent(View view) {
        // Uses an empty header text.
        setContent(view, "");
    }

    public void setContent(View view, String headerText) {
        contentContainer.removeAllViews();
        contentContainer.addView(view);
        setHeaderText(headerText);
    }

    public void setHeaderText(String text) {
        headerText.setText(text);
    }

    public void setInfoWindowClosedListener(InfoWindowClosedListener listener) {
        this.closedListener = listener;
    }

    public void showWithoutAnchor() {
        showAt((Point) null);
    }

    public void showAt(Point point) {
        if (opened)
            return;
        opened = true;

        anchorPoint = point;

        // Without a point the pointer is hidden and the window slides in from below; with one, the
        // pointer shows and the window fades in at the point.
        if (anchorPoint == null) {
            pointerView.setVisibility(GONE);
            slideUpIn();
        } else {
            pointerView.setVisibility(VISIBLE);
            fadeIn();
        }
    }

    private void readSizes(Context context) {
        // Two tile heights plus three tile paddings, plus the header height on tablets or the
        // pointer height on phones. Each dimension is cut to int before the multiply: tiles of 100
        // px, padding 8 px and a pointer of 12 px give 200 + 24 + 12 = 236.
        maxHeight = (int) context.getResources().getDimension(AppResources.ResDimens.listing_result_tile_height) * 2;
        maxHeight += ((int) context.getResources().getDimension(AppResources.ResDimens.listing_result_tile_padding) * 3);

        if (DeviceUtils.isTablet(context)) {
            headerVisible = true;

            maxHeight += (int) context.getResources().getDimension(AppResources.ResDimens.map_info_window_header_height);
        } else {
            headerVisible = false;

            maxHeight += (int) context.getResources().getDimension(AppResources.ResDimens.map_info_window_pointer_height);
            maxWidth = (int) context.getResources().getDimension(AppResources.ResDimens.map_info_window_max_width);
        }
    }

    private void fadeIn() {
        // Alpha is reset to 0 because a previous open or close may have left it at 1.
        setAlpha(0);
        // Uses the last measured width with integer division: an anchor x of 300 and a width of
        // 200 put the left edge at 200.
        setX(anchorPoint.x - getMeasuredWidth() / 2);
        setY(anchorPoint.y);
        animate()
                .setDuration(100)
                .alpha(1)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);

                        // The window turns visible as the fade starts, and fadeOut removes it from
                        // the layout only once its fade has ended.
                        setVisibility(VISIBLE);
                    }
                })
                .start();
    }

    private void fadeOut() {
        animate()
                .setDuration(100)
                .alpha(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        setVisibility(GONE);
                    }
                })
                .start();
    }

    private void slideUpIn() {
        // Alpha is restored to 1 because a previous fadeOut leaves it at 0.
        setAlpha(1);
        // Starts one measured height below and moves up by the same amount: a height of 236 goes
        // from 236 to 0.
        setTranslationY(getMeasuredHeight());
        animate()
                .setDuration(100)
                .translationYBy(-getMeasuredHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);

                        setVisibility(VISIBLE);
                    }
                })
                .start();
    }

    private void slideDownOut() {
        // Moves down by one measured height and is then removed; slideUpIn sets the translation
        // again before the next entrance.
        animate()
                .setDuration(100)
                .translationYBy(getMeasuredHeight())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        setVisibility(GONE);
                    }
                })
                .start();
    }
}

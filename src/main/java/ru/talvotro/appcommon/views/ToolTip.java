/*
 * Tool tip panel holding a label and an optional close button, shown and hidden on demand. showTip
 * makes it visible, optionally with an endless side-to-side nudge, and makes taps on the label or
 * close button hide it again. hideTip stops the animation, hides the panel and removes those
 * listeners. The child views are looked up in onFinishInflate, so the panel is expected to come
 * from XML with those ids.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.talvotro.appcommon.AppResources;

public class ToolTip extends RelativeLayout {
    ImageView closeButton;
    TextView label;

    public ToolTip(Context context) {
        super(context);
    }

    public ToolTip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolTip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ImageView arrow = (ImageView) findViewById(AppResources.id.arrow);

        label = (TextView) findViewById(AppResources.id.label);
        closeButton = (ImageView) findViewById(AppResources.id.tooltip_close);
    }

    public void showTip(boolean animate) {
        // A previous nudge is stopped first, so a call without animation leaves the tip still.
        clearAnimation();
        setVisibility(View.VISIBLE);

        if (animate) {
            // Moves 12 pixels left and back, each way taking 500 ms with easing, and repeats until
            // clearAnimation is called in showTip or hideTip.
            TranslateAnimation anim = new TranslateAnimation(
                    0f, -12f,
                    0f, 0f); // new TranslateAnimation(xFrom,xTo, yFrom,yTo)
            anim.setRepeatCount(Animation.INFINITE);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setDuration(500);
            anim.setInterpolator(new AccelerateDecelerateInterpolator());
            this.setAnimation(anim);
        }

        // The label only becomes a close target when a close button exists; both are raised above
        // the other children so they are drawn on top and get taps first.
        if (closeButton != null) {
            closeButton.setOnClickListener(closeClickListener);
            label.setOnClickListener(closeClickListener);
            bringChildToFront(label);
            bringChildToFront(closeButton);
        }
    }

    public void hideTip() {
        this.clearAnimation();
        setVisibility(View.GONE);
        if (closeButton != null) {
            closeButton.setOnClickListener(null);
        }
        label.setOnClickListener(null);
    }

    /**
     * Shared listener that hides the tip, used for both the label and the close button.
     */
    OnClickListener closeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            ToolTip.this.hideTip();
        }
    };
}

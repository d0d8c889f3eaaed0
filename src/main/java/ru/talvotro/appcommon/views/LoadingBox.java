/*
 * A loading panel with a light spinner and a line of text that slides in from the right and back
 * out by animating its right margin. show moves the box off by its own width and animates the
 * margin to 0. hide animates it back out and sets the box GONE when that ends or is cancelled. Its
 * layout params must be FrameLayout.LayoutParams, so it has to sit in a FrameLayout.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import ru.talvotro.appcommon.R;

public class LoadingBox extends CompoundControl
{
    MiniLoadingCircle mLoadingCircle;
    TextView textView;

    Animator.AnimatorListener mShowListener;
    Animator.AnimatorListener mHideListener;

    private ValueAnimator mAnimator;

    public LoadingBox(Context context)
    {
        super(context);
    }

    public LoadingBox(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void init(Context context, AttributeSet attrs)
    {
        // Making the box visible at the start of the slide lets it be seen again after an earlier
        // hide left it GONE.
        mShowListener = new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation)
            {
                setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {}

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        };

        mHideListener = new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation)
            {
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation)
            {
                LoadingBox.this.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {}
        };

        this.textView = (TextView)findViewById(R.id.text);
        mLoadingCircle = (MiniLoadingCircle)findViewById(R.id.loadingCircle);

        mLoadingCircle.setLightLoadingCircle();

        // The text view may be absent. When present, it takes the android:text attribute, or the
        // default loading text when that attribute is missing or no attributes are given.
        if (this.textView != null)
        {
            String defaultText = getResources().getString(R.string.loading_listing);
            String text = defaultText;
            if (attrs != null)
            {
                text = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
                if (text == null)
                {
                    text = defaultText;
                }
            }
            setText(text);
        }
    }

    @Override
    protected int getViewId()
    {
        return R.layout.view_loadingbox;
    }

    public CharSequence getText()
    {
        return this.textView.getText();
    }

    public void setText(CharSequence text)
    {
        this.textView.setText(text);
    }

    public void show()
    {
        // Before the first layout getWidth is 0, so the margin starts at 0 and the box appears
        // without sliding. With a width of 300 it starts at -300 and slides to 0.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)getLayoutParams();

        // start position
        params.rightMargin = -getWidth();

        setLayoutParams(params);

        requestLayout();

        // slide in
        animate(params, 0, mShowListener);
    }

    public void hide()
    {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)getLayoutParams();

        // slide out
        animate(params, -getWidth(), mHideListener);
    }

    private void animate(final FrameLayout.LayoutParams params, int end, Animator.AnimatorListener listener)
    {
        // Listeners are removed before cancelling, so when show interrupts a hide the hide
        // listener's cancel callback cannot set the box GONE. The new run starts from the current
        // margin, so a reversed slide continues from where it stopped.
        if (mAnimator != null)
        {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
        }

        ValueAnimator anim = ValueAnimator.ofInt(params.rightMargin, end);
        mAnimator = anim;

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int position = (Integer) valueAnimator.getAnimatedValue();
                // The params object is the view's own, so changing it and requesting layout is
                // enough to move the box.
                params.rightMargin = position;
                requestLayout();
            }
        });

        // The visibility listener is the one that show or hide passed in.
        anim.addListener(listener);

        anim.setDuration(250);
        anim.start();
    }
}

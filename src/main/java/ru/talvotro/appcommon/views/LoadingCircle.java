/*
 * Spins one drawable in a centred, full-size ImageView using a rotation animation. By default it
 * rotates anticlockwise with the loading drawable. CLOCKWISE and ANTICLOCKWISE are the animation
 * ids setAnim takes. setImage and setAnim store the new id and restart the spin at once.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ru.talvotro.appcommon.R;

public class LoadingCircle extends LinearLayout
{
    public static final int CLOCKWISE = R.anim.rotate_clockwise;
    public static final int ANTICLOCKWISE = R.anim.rotate_anticlockwise;
    private ImageView imageView;
    private Animation animation;
    private int animResId = ANTICLOCKWISE;
    private int imageResId = R.drawable.loading;

    public LoadingCircle(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        imageView = new ImageView(context);
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        imageView.setLayoutParams(params);
        addView(imageView);
    }

    public void setImage(int resId)
    {
        imageResId = resId;
        createAnim();
    }

    public void setAnim(int resId)
    {
        animResId = resId;
        createAnim();
    }

    @Override
    protected void onAttachedToWindow()
    {
        // Only the first attach starts the spin; after that the animation object already exists.
        if (animation == null || imageView == null) createAnim();
        super.onAttachedToWindow();
    }

    /**
     * Each call loads a fresh animation and restarts it on the image, so changing either id resets
     * the rotation.
     */
    private void createAnim()
    {
        animation = AnimationUtils.loadAnimation(getContext(), animResId);
        imageView.setImageResource(imageResId);
        imageView.startAnimation(animation);
    }
}

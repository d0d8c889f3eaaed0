/*
 * A small spinner: one centred ImageView showing the grey loading drawable, rotating anticlockwise
 * from construction. setLightLoadingCircle and setDarkLoadingCircle swap the drawable while the
 * same rotation keeps running.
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

public class MiniLoadingCircle extends LinearLayout
{

    private ImageView mImageView;

    public MiniLoadingCircle(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        mImageView = new ImageView(context);
        mImageView.setImageResource(R.drawable.loading_grey);

        // Edit mode skips the animation, so the layout preview shows a still image.
        if (!isInEditMode())
        {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.rotate_anticlockwise);
            mImageView.startAnimation(animation);
        }
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        mImageView.setLayoutParams(params);

        LinearLayout.LayoutParams linearParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The circle asks for full width and only as much height as its image.
        this.setLayoutParams(linearParams);

        this.addView(mImageView);
    }

    public void setLightLoadingCircle() {
        mImageView.setImageResource(R.drawable.loading);
    }

    public void setDarkLoadingCircle() {
        mImageView.setImageResource(R.drawable.loading_grey);
    }

}

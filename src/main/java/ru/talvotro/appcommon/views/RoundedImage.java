/*
 * A FrameLayout that exposes an inner ImageView, which it finds once inflation completes. CreatNew
 * inflates the rounded_image layout, whose root must be this class.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ru.talvotro.appcommon.R;

public class RoundedImage extends FrameLayout {
    public ImageView imageView;

    public static RoundedImage CreatNew(Context ctx) {
        // The cast requires the layout root to be a RoundedImage. With a null parent, no parent
        // layout params are applied.
        RoundedImage image = (RoundedImage) View.inflate(ctx, R.layout.rounded_image, null);
        return image;
    }

    public RoundedImage(Context context) {
        this(context, null);
    }

    public RoundedImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // imageView stays null until inflation finishes, so an instance built directly through a
        // constructor has none.
        imageView = (ImageView) findViewById(R.id.rounded_image);
    }

    public boolean showDefaultLoadingIndicator() {
        // Always true.
        return true;
    }
}

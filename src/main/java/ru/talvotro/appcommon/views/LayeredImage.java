/*
 * An image control built on CompoundControl. Its layout supplies an ImageView with id foreground,
 * found in init, and every image setter writes straight to that view. setFinalImage also runs the
 * completion Command when one is set; setTemporaryImage does not. The aspect ratio defaults to
 * Stretch and is only stored and returned here.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.logic.AspectRatio;
import ru.talvotro.appcommon.logic.Command;

public class LayeredImage extends CompoundControl {
    /**
     * Set in init, which runs inside the superclass constructor; the value survives because the
     * field has no initializer that would overwrite it afterwards.
     */
    private AspectRatio _aspectRatio;
    public ImageView foregroundImageView;
    private Command _completeCommand;

    public LayeredImage(Context context) {
        super(context);
    }

    public LayeredImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context, AttributeSet attrs) {
        foregroundImageView = (ImageView) findViewById(R.id.foreground);
        _aspectRatio = AspectRatio.Stretch;
    }

    @Override
    protected int getViewId() {
        return R.layout.view_layeredimage;
    }

    public ImageView getForegroundImageView() {
        return foregroundImageView;
    }

    public void setImageResource(int drawableId) {
        foregroundImageView.setImageResource(drawableId);
    }

    public void setTemporaryImage(Bitmap bitmap) {
        foregroundImageView.setImageBitmap(bitmap);
    }

    public void setCompleteCommand(Command completeCommand) {
        this._completeCommand = completeCommand;
    }

    public Command getCompleteCommand() {
        return _completeCommand;
    }

    Helpers.Cancelable cancelable;

    /**
     * The reference is dropped after cancelling, so a second call does nothing.
     */
    private void cancel() {
        if (cancelable != null)
        {
            cancelable.cancel();
            cancelable = null;
        }
    }

    /**
     * The command runs right after the bitmap is set, on the calling thread.
     */
    public void setFinalImage(Bitmap bitmap, boolean fadeIn) {
        foregroundImageView.setImageBitmap(bitmap);
        if (_completeCommand != null) {
            _completeCommand.execute();
        }
    }

    /**
     * Always returns true.
     */
    public boolean showDefaultLoadingIndicator() {
        return true;
    }

    public View getView() {
        return this;
    }

    public AspectRatio getAspectRatio() {
        return _aspectRatio;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        _aspectRatio = aspectRatio;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        foregroundImageView.setScaleType(scaleType);
    }

    public void adjustViewBounds(boolean value) {
        foregroundImageView.setAdjustViewBounds(value);
    }
}

/*
 * Floating button that toggles a drawing mode. A click flips the checked flag, cross-fades the
 * icon between the draw and cancel images over 300 ms, switches the background colour, and then
 * tells the toggle listener. reset returns to unchecked without notifying anyone.
 */
package ru.talvotro.appcommon.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import ru.talvotro.appcommon.AppResources;
import ru.talvotro.appcommon.helpers.DeviceUtils;

public class DrawSearchButton extends FloatingActionButtonCompat implements View.OnClickListener {

    public interface OnToggleListener {
        void onToggled(boolean checked);
    }

    private OnToggleListener toggleListener;
    private TransitionDrawable transitionDrawable;
    private boolean checked;

    public DrawSearchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setOnClickListener(this);
        initDrawable();
    }

    private void initDrawable() {
        final Drawable[] layers;
        layers = new Drawable[]{
                ContextCompat.getDrawable(getContext(), AppResources.ResDrawables.ic_draw),
                ContextCompat.getDrawable(getContext(), AppResources.ResDrawables.ic_drawcancel)
        };
        transitionDrawable = new TransitionDrawable(layers);
        // With cross-fade on, the first layer fades out while the second fades in, instead of the
        // second being drawn over the first.
        transitionDrawable.setCrossFadeEnabled(true);

        setImageDrawable(transitionDrawable);
    }

    public void setClickListener(OnToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    /**
     * No onToggled callback is made here, so a listener is not told about resets done from
     * outside.
     */
    public void reset() {
        final boolean wasChecked = checked;
        checked = false;
        setDrawingState(checked);
        // When the button was already unchecked, the transition is reset after the reverse call so
        // the icon rests on the draw image.
        if (!wasChecked) {
            transitionDrawable.resetTransition();
        }
    }

    private void setDrawingState(boolean toggled) {
        setDrawableForState(toggled);
    }

    private void setDrawableForState(boolean isChecked) {
        // Each state change starts from the first layer, then plays forward to the cancel image
        // when checked or in reverse when unchecked.
        transitionDrawable.resetTransition();
        if (isChecked) {
            setColorNormalResId(AppResources.ResColors.accent_colour_two_light);
            // The pressed colour is changed only when DeviceUtils says one is needed; otherwise it
            // keeps its previous value.
            if (DeviceUtils.isPressedColorNeeded())
                setColorPressedResId(AppResources.ResColors.accent_colour_two_light);

            transitionDrawable.startTransition(300);
        } else {
            setColorNormalResId(AppResources.ResColors.accent_colour);
            if (DeviceUtils.isPressedColorNeeded())
                setColorPressedResId(AppResources.ResColors.accent_colour);

            transitionDrawable.reverseTransition(300);
        }
    }

    @Override
    public void onClick(View view) {
        // The flag flips before the listener runs, so onToggled receives the new state.
        checked = !checked;
        setDrawingState(checked);
        if (toggleListener != null) {
            toggleListener.onToggled(checked);
        }
    }
}

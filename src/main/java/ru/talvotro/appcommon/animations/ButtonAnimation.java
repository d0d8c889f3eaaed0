/*
 * Plays the shared button-click animation on a view. Haptic feedback is given as the animation
 * starts, and the caller's callback runs when it ends.
 */
package ru.talvotro.appcommon.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;

public class ButtonAnimation {
    public static void click(final View view, final AnimationFinished animationFinished) {
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.button_click);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                Helpers.giveHapticFeedback(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The action behind the click runs here, only after the animation ends, so
                // animationFinished must not be null.
                animationFinished.finished();
            }
        });

        view.startAnimation(animation);
    }
}

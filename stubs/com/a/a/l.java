// Stand-in for nineoldandroids' ValueAnimator under its obfuscated name: b(int...) = ofInt,
// a(listener) = addUpdateListener, j = getAnimatedValue, b(long) = setDuration, a() = start; b is its
// AnimatorUpdateListener (a = onAnimationUpdate).
package com.a.a;

import com.nineoldandroids.animation.ValueAnimator;

public class l extends ValueAnimator {
    public static l b(int... values) {
        l animator = new l();
        animator.setIntValues(values);
        return animator;
    }

    public void a(b listener) {
        addUpdateListener(listener);
    }

    public Object j() {
        return getAnimatedValue();
    }

    public l b(long duration) {
        setDuration(duration);
        return this;
    }

    public void a() {
        start();
    }

    public interface b extends ValueAnimator.AnimatorUpdateListener {
        void a(l animator);

        @Override
        default void onAnimationUpdate(ValueAnimator animation) {
            a((l) animation);
        }
    }
}

// Stand-in for nineoldandroids' ObjectAnimator (a final class) under its obfuscated name: hands on to one
// (static a = ofInt, a(long) = setDuration, a(Interpolator) = setInterpolator, a() = start).
package com.a.a;

import android.view.animation.Interpolator;
import com.nineoldandroids.animation.ObjectAnimator;

public final class h {
    private final ObjectAnimator animator;

    private h(ObjectAnimator animator) {
        this.animator = animator;
    }

    public static h a(Object target, String propertyName, int... values) {
        return new h(ObjectAnimator.ofInt(target, propertyName, values));
    }

    public h a(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public void a(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void a() {
        animator.start();
    }
}

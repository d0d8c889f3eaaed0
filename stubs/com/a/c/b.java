// Stand-in for nineoldandroids' ViewPropertyAnimator under its obfuscated name: hands on to one
// (static a = animate, a(float) = translationY, b = setDuration, a(listener) = setListener, a() = start).
package com.a.c;

import android.view.View;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.view.ViewPropertyAnimator;

public final class b {
    private final ViewPropertyAnimator animator;

    private b(ViewPropertyAnimator animator) {
        this.animator = animator;
    }

    public static b a(View view) {
        return new b(ViewPropertyAnimator.animate(view));
    }

    public b a(float translationY) {
        animator.translationY(translationY);
        return this;
    }

    public b b(long duration) {
        animator.setDuration(duration);
        return this;
    }

    public b a(Animator.AnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }

    public void a() {
        animator.start();
    }
}

// Stand-in for nineoldandroids' Animator under its obfuscated name: wraps the animator a callback
// reports; a_3 is its AnimatorListener (a = start, b = end, c = cancel, d = repeat).
package com.a.a;

import com.nineoldandroids.animation.Animator;

public final class a_2 {
    public final Animator animator;

    public a_2(Animator animator) {
        this.animator = animator;
    }

    public interface a_3 extends Animator.AnimatorListener {
        void a(a_2 animation);

        void b(a_2 animation);

        void c(a_2 animation);

        void d(a_2 animation);

        @Override
        default void onAnimationStart(Animator animation) {
            a(new a_2(animation));
        }

        @Override
        default void onAnimationEnd(Animator animation) {
            b(new a_2(animation));
        }

        @Override
        default void onAnimationCancel(Animator animation) {
            c(new a_2(animation));
        }

        @Override
        default void onAnimationRepeat(Animator animation) {
            d(new a_2(animation));
        }
    }
}

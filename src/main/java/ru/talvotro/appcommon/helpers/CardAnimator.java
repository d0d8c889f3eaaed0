/*
 * Static helpers for animating and decorating views. show, hide, animateShow and animateHide start
 * a ViewPropertyAnimator on the view at once. showAnimator and hideAnimator instead return an
 * unstarted ValueAnimator, or null when there is nothing to do, for the caller to play, for
 * instance in an AnimatorSet. expand and collapse share animateHeight, which drives the layout
 * height frame by frame. The rest tint drawables, build one-pixel separators, collect views by
 * tag, read the status bar height and show a simple OK alert.
 */
package ru.talvotro.appcommon.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collection;

import ru.talvotro.appcommon.AppResources;

/**
 * Show, hide, expand and collapse animations of the cards and buttons, separators between rows,
 * tinting, and the plain alert of the legacy screens.
 */
public final class CardAnimator {

    /**
     * Length in milliseconds of every animation here except animateWidth, which takes its own
     * duration.
     */
    private static final int DURATION = 200;

    private CardAnimator() {
    }

    // region show and hide

    /** Animates the content of the activity's cards when views are added or removed. */
    public static void setUp(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        // LayoutTransition animates only the adding and removing of the content view's direct
        // children; deeper views are not animated.
        if (content instanceof ViewGroup) {
            ((ViewGroup) content).setLayoutTransition(new LayoutTransition());
        }
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
        // The view's ViewPropertyAnimator keeps its listener between animations, so hide's end
        // listener is cleared here; otherwise it would fire when this show ends and set the view
        // GONE.
        view.animate().setListener(null).scaleX(1f).scaleY(1f).setDuration(DURATION).start();
    }

    public static void hide(final View view) {
        view.animate().scaleX(0f).scaleY(0f).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.animate().setListener(null);
                view.setVisibility(View.GONE);
            }
        }).start();
    }

    /** A scale-in of the view, to be played by the caller; null when the view is already shown. */
    public static Animator showAnimator(final View view) {
        // A view that is visible and at full horizontal scale counts as shown; a visible view
        // caught partway through a scale-out does not, and restarts from zero.
        if (view.getVisibility() == View.VISIBLE && view.getScaleX() == 1f) {
            return null;
        }
        // Scale is set to zero now, so the first frame does not show the view at its old scale.
        view.setScaleX(0f);
        view.setScaleY(0f);
        ValueAnimator animator = scaleAnimator(view, 0f, 1f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility changes when the animator starts, not when it is built, so a view
                // played after a delay stays hidden until then.
                view.setVisibility(View.VISIBLE);
            }
        });
        return animator;
    }

    /** A scale-out of the view, to be played by the caller; null when the view is already hidden. */
    public static Animator hideAnimator(final View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Starts from the current scale, so a half-shown view shrinks from there without jumping
        // back to full size.
        ValueAnimator animator = scaleAnimator(view, view.getScaleX(), 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        return animator;
    }

    /** Scales the view on both axes from one value to the other. */
    private static ValueAnimator scaleAnimator(final View view, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to).setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (Float) animation.getAnimatedValue();
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        });
        return animator;
    }

    public static void animateShow(View view) {
        // Alpha jumps to 0 before fading in; animateHide only fades out and leaves visibility
        // unchanged, so a faded view still takes up space and receives touches.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(DURATION).start();
    }

    public static void animateHide(View view) {
        view.animate().alpha(0f).setDuration(DURATION).start();
    }

    /** Unfolds the view from no height to its measured height. */
    public static void expand(final View view) {
        // Measures at the parent's exact width with unbounded height to get the height the view
        // would wrap to; the parent's width is read here, so the parent must already be laid out.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        animateHeight(view, 0, view.getMeasuredHeight(), false);
    }

    /** Folds the view to no height, then hides it. */
    public static void collapse(View view) {
        animateHeight(view, view.getHeight(), 0, true);
    }

    private static void animateHeight(final View view, int from, int to, final boolean hideAtEnd) {
        // Height is set to the start value before the view is made visible, so a folded view does
        // not flash at full height before the first frame.
        view.getLayoutParams().height = from;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Height goes back to WRAP_CONTENT so later content changes resize the view;
                // collapsing a 120 px view runs the frames from 120 down to 0, then leaves it GONE
                // with wrap height.
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setVisibility(hideAtEnd ? View.GONE : View.VISIBLE);
                view.requestLayout();
            }
        });
        animator.start();
    }

    public static void animateWidth(final View view, int width, int duration) {
        // Unlike animateHeight, the final width stays fixed on the layout params.
        ValueAnimator animator = ValueAnimator.ofInt(view.getWidth(), width).setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.getLayoutParams().width = (Integer) animation.getAnimatedValue();
                view.requestLayout();
            }
        });
        animator.start();
    }

    // endregion

    // region views

    public static void tint(Drawable drawable, int color) {
        if (drawable != null) {
            // mutate puts the filter on this drawable's own state rather than on every drawable
            // sharing it; SRC_IN paints the colour over the drawable's opaque pixels and keeps its
            // alpha shape.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public static void tint(ImageView image, int color) {
        // An image with no drawable is left alone, since tint(Drawable) skips null.
        tint(image.getDrawable(), color);
    }

    public static void setTint(Drawable drawable, int color) {
        tint(drawable, color);
    }

    /** A one-pixel line in the separator colour; added to the parent when add is set. */
    public static View createSeparator(Context context, ViewGroup parent, boolean add) {
        View separator = new View(context);
        separator.setBackgroundColor(context.getResources().getColor(AppResources.ResColors.rating_grey));
        separator.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.max(1, (int) DeviceUtils.dpToPx(1))));
        // parent is used only when add is true.
        if (add) {
            parent.addView(separator);
        }
        return separator;
    }

    public static void addSeparator(Context context, ViewGroup parent) {
        createSeparator(context, parent, true);
    }

    /** The views under root (root included) whose tag equals the given one. */
    public static Collection<View> findTaggedViews(View root, Object tag) {
        Collection<View> views = new ArrayList<>();
        collectTagged(root, tag, views);
        return views;
    }

    private static void collectTagged(View view, Object tag, Collection<View> views) {
        // equals is called on the given tag, so it must not be null; views with a null tag simply
        // do not match. The walk is depth-first, root before children and children in index order,
        // which fixes the order of the returned collection.
        if (tag.equals(view.getTag())) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTagged(group.getChildAt(i), tag, views);
            }
        }
    }

    public static void removeGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    public static int statusBarHeight(Resources resources) {
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, and then the height is taken as 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static void showAlert(Context context, String title, String message) {
        // The OK button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    // endregion
}

package app.ui.res;

import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;

/** Expanding and collapsing a panel within a list item. */
public final class ExpandablePanels {
    private ExpandablePanels() {
    }

    /** Shows the panel, animating the change within the item. */
    public static void expand(View panel, View item) {
        if (item instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) item);
        }
        panel.setVisibility(View.VISIBLE);
    }

    /** Hides the panel, animating the change within the item. */
    public static void collapse(View panel, View item) {
        if (item instanceof ViewGroup) {
            TransitionManager.beginDelayedTransition((ViewGroup) item);
        }
        panel.setVisibility(View.GONE);
    }
}

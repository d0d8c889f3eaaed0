/*
 * Dispatches a click on a SearchActivity by kind; in the restore branch the main toolbar is made
 * fully opaque, the collapsed toolbar hidden and the view model's selected item cleared.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.talvotro.search_old.SearchActivity;
import app.ui.res.ViewVisibilityKt;

/**
 * Kind 0 delegates to the activity's back handling. Kind 1 returns from the collapsed state.
 */
public final class SearchBackClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Cast to SearchActivity on every click, so any other object fails with ClassCastException.
     */
    public final Object target;

    public SearchBackClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((SearchActivity) this.target).onBackPressed();
        } else if (i == 1) {
            ((ConstraintLayout) ((SearchActivity) this.target).mainToolbar.getValue()).setAlpha(1.0f);
            ViewVisibilityKt.hide((ConstraintLayout) ((SearchActivity) this.target).collapseToolbar.getValue());
            ((SearchActivity) this.target).getViewModel().clearSelectedItem();
        } else {
            // Kinds other than 0 and 1 end here with a NullPointerException.
            throw null;
        }
    }
}

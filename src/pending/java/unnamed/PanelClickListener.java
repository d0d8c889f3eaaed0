/*
 * Click listener on a SearchFiltersFragment: kind 0 calls setExpanded(false) on the fragment and
 * kind 1 forwards a reset click to the view model. The clicked view is ignored.
 */
package unnamed;

import android.view.View;

import app.di.factories.filters.SearchFiltersFragment;

public final class PanelClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PanelClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((SearchFiltersFragment) this.target).setExpanded(false);
        } else if (i == 1) {
            ((SearchFiltersFragment) this.target).getViewModel().onResetClicked();
        } else {
            throw null;
        }
    }
}

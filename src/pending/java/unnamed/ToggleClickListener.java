/*
 * Click listener on a LocationFragment: kind 0 calls setExpanded(true) and kind 1 forwards a clear
 * click to the view model. The clicked view is not read, and any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.location.di.legacy.LocationFragment;

public final class ToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ToggleClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((LocationFragment) this.target).setExpanded(true);
        } else if (i == 1) {
            ((LocationFragment) this.target).getViewModel().onClearClicked();
        } else {
            throw null;
        }
    }
}

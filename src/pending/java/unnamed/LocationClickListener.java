package unnamed;

import android.view.View;

import ru.talvotro.filters.location.LocationActivity;

/**
 * Kinds 0 and 2 both call onDoneClicked, and kind 1 clears the location.
 */
public final class LocationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public LocationClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            ((LocationActivity) this.target).getViewModel().onDoneClicked();
            // Only kind 0 follows onDoneClicked with this extra call on the activity.
            n1.h.m.u.c.c((LocationActivity) this.target);
        } else if (i == 1) {
            ((LocationActivity) this.target).getViewModel().onClearClicked();
        } else if (i == 2) {
            ((LocationActivity) this.target).getViewModel().onDoneClicked();
        } else {
            throw null;
        }
    }
}

package unnamed;

import ru.talvotro.appcommon.helpers.SoftKeyboard;
import android.view.View;

import ru.talvotro.filters.location.LocationActivity;

/**
 * Kinds 0 and 2 both call emitResult, and kind 1 clears all areas.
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
            ((LocationActivity) this.target).getViewModel().emitResult();
            // Only kind 0 follows emitResult with this extra call on the activity.
            SoftKeyboard.hideKeyboard((LocationActivity) this.target);
        } else if (i == 1) {
            ((LocationActivity) this.target).getViewModel().clearAllAreas();
        } else if (i == 2) {
            ((LocationActivity) this.target).getViewModel().emitResult();
        } else {
            throw null;
        }
    }
}

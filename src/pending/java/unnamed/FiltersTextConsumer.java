/*
 * Observer that passes a String emission to a FiltersActivity view model as the new minimum value
 * for kind 0 or maximum value for kind 1.
 */
package unnamed;

import androidx.lifecycle.Observer;
import ru.talvotro.filters.all_filters.FiltersActivity;

public final class FiltersTextConsumer<T> implements Observer {
    public final int kind;
    public final Object target;

    public FiltersTextConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        // The emission is cast to String unchecked, so null passes through and any other type
        // throws a ClassCastException.
        if (i == 0) {
            ((FiltersActivity) this.target).getViewModel().onMinValueChanged((String) obj);
        } else if (i == 1) {
            ((FiltersActivity) this.target).getViewModel().onMaxValueChanged((String) obj);
        } else {
            throw null;
        }
    }
}

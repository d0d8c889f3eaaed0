/*
 * Observer that turns each emission for a FiltersActivity into one view-model call picked by kind:
 * initDefaultFilter, applyFilter, showSuggestedAreas, showCategoryFilter or
 * showPropertyTypeFilter. The emitted value is never read, so only the arrival of an event
 * matters.
 */
package unnamed;

import androidx.lifecycle.Observer;
import ru.talvotro.filters.all_filters.FiltersActivity;

public final class FiltersValueConsumer<T> implements Observer {
    public final int kind;
    public final Object target;

    public FiltersValueConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((FiltersActivity) this.target).getViewModel().initDefaultFilter();
                return;
            case 1:
                ((FiltersActivity) this.target).getViewModel().applyFilter();
                return;
            case 2:
                ((FiltersActivity) this.target).getViewModel().showSuggestedAreas();
                return;
            case 3:
                ((FiltersActivity) this.target).getViewModel().showCategoryFilter();
                return;
            // Kinds 2 and 4 make the same call, so both lead to showSuggestedAreas.
            case 4:
                ((FiltersActivity) this.target).getViewModel().showSuggestedAreas();
                return;
            case 5:
                ((FiltersActivity) this.target).getViewModel().showPropertyTypeFilter();
                return;
            default:
                // Kinds below 0 or above 5 throw a NullPointerException.
                throw null;
        }
    }
}

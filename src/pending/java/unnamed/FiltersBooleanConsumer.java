/*
 * Observer that writes a Boolean emission into one FiltersActivity view-model setting chosen by
 * kind: with-photo, from-owner, new-building, show-empty or with-panorama.
 */
package unnamed;

import androidx.lifecycle.Observer;
import ru.talvotro.filters.all_filters.FiltersActivity;

public final class FiltersBooleanConsumer<T> implements Observer {
    public final int kind;
    public final Object target;

    public FiltersBooleanConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // The emission is cast to Boolean without a type check. A non-Boolean value throws
                // a ClassCastException, while null passes through to the setter as null.
                Boolean bool = (Boolean) obj;
                ((FiltersActivity) this.target).getViewModel().setWithPhoto(bool);
                return;
            case 1:
                Boolean bool2 = (Boolean) obj;
                ((FiltersActivity) this.target).getViewModel().setFromOwner(bool2);
                return;
            case 2:
                Boolean bool3 = (Boolean) obj;
                ((FiltersActivity) this.target).getViewModel().setNewBuilding(bool3);
                return;
            case 3:
                Boolean bool4 = (Boolean) obj;
                ((FiltersActivity) this.target).getViewModel().setShowEmpty(bool4);
                return;
            case 4:
                Boolean bool5 = (Boolean) obj;
                ((FiltersActivity) this.target).getViewModel().setWithPanorama(bool5);
                return;
            default:
                // Kinds outside 0 to 4 throw a NullPointerException instead of changing any
                // setting.
                throw null;
        }
    }
}

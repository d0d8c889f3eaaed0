/*
 * Observer on the FiltersActivity in target that passes each emitted RentalRate to the view model,
 * as a selection for id 0 and as a deselection for id 1.
 */
package unnamed;

import androidx.lifecycle.Observer;
import ru.talvotro.api.entity.item.RentalRate;
import ru.talvotro.filters.all_filters.FiltersActivity;

public final class RentalRateObserver<T> implements Observer {

    public final int $id;
    public final Object target;

    public RentalRateObserver(int i, Object target) {
        this.$id = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int id = this.$id;
        if (id == 0) {
            // The value is cast without a null check, so a null RentalRate reaches the view model
            // unchanged.
            RentalRate rentalRate = (RentalRate) obj;
            ((FiltersActivity) this.target).getViewModel().onRentalRateSelected(rentalRate);
        } else if (id == 1) {
            RentalRate rentalRate = (RentalRate) obj;
            ((FiltersActivity) this.target).getViewModel().onRentalRateDeselected(rentalRate);
        } else {
            throw null;
        }
    }
}

/*
 * One-argument Kotlin function that takes a Number, converts it to float and passes it to the
 * onZoomChanged method of the SearchFragment's view model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.talvotro.search.SearchFragment;

public final class SearchSliderCallback extends Lambda implements Function1 {

    public final int $id;
    public final Object target;

    public SearchSliderCallback(int i, Object target) {
        super(1);
        this.$id = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object f) {
        float floatValue = ((Number) f).floatValue();
        int id = this.$id;
        // Ids 0 and 1 run identical code, and an Integer 12 arrives as 12.0f; any other id throws
        // after the conversion.
        if (id == 0) {
            ((SearchFragment) this.target).getViewModel().onZoomChanged(floatValue);
            return Unit.INSTANCE;
        } else if (id == 1) {
            ((SearchFragment) this.target).getViewModel().onZoomChanged(floatValue);
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

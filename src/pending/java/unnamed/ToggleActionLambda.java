/*
 * Zero-argument Kotlin function bound to a SearchFiltersFragment: id 0 passes an apply click and
 * id 1 a reset click to its view model, and each returns Unit.INSTANCE.
 */
package unnamed;

import app.di.factories.filters.SearchFiltersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleActionLambda extends Lambda implements Function0 {

    public final int $id;
    public final Object target;

    public ToggleActionLambda(int i, Object target) {
        super(0);
        this.$id = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int id = this.$id;
        if (id == 0) {
            ((SearchFiltersFragment) this.target).getViewModel().onApplyClick();
            return Unit.INSTANCE;
        } else if (id == 1) {
            ((SearchFiltersFragment) this.target).getViewModel().onResetClick();
            return Unit.INSTANCE;
        } else {
            // Other ids throw a NullPointerException when invoked, not when the object is
            // constructed.
            throw null;
        }
    }
}

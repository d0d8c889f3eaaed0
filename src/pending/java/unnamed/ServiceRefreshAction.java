/*
 * Kotlin no-argument callbacks that forward a press on a MainFiltersFragment to its view model and
 * return Unit. Kind 0 calls onRetryClicked, kinds 1 and 2 both call onCloseClicked, and kind 3
 * calls onRefreshClicked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.search.filter.MainFiltersFragment;

public final class ServiceRefreshAction extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public ServiceRefreshAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            ((MainFiltersFragment) this.target).getViewModel().onRetryClicked();
            return Unit.INSTANCE;
        } else if (i == 1) {
            ((MainFiltersFragment) this.target).getViewModel().onCloseClicked();
            return Unit.INSTANCE;
        } else if (i == 2) {
            ((MainFiltersFragment) this.target).getViewModel().onCloseClicked();
            return Unit.INSTANCE;
        } else if (i == 3) {
            ((MainFiltersFragment) this.target).getViewModel().onRefreshClicked();
            return Unit.INSTANCE;
        } else {
            // Kinds below 0 or above 3 throw a NullPointerException instead of returning.
            throw null;
        }
    }
}

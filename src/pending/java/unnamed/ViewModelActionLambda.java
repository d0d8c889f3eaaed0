/*
 * Zero-argument Kotlin function bound to a ChangeSavedSearchFiltersFragment: id 0 calls the view
 * model's onSaveClick and id 1 calls its onCancelClick, and both return Unit.INSTANCE.
 */
package unnamed;

import app.filter.ui.ChangeSavedSearchFiltersFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelActionLambda extends Lambda implements Function0 {

    public final int $id;
    public final Object target;

    public ViewModelActionLambda(int i, Object target) {
        super(0);
        this.$id = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // target is cast on every call, so a target of the wrong type fails only when the function
        // is invoked.
        int id = this.$id;
        if (id == 0) {
            ((ChangeSavedSearchFiltersFragment) this.target).getViewModel().onSaveClick();
            return Unit.INSTANCE;
        } else if (id == 1) {
            ((ChangeSavedSearchFiltersFragment) this.target).getViewModel().onCancelClick();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

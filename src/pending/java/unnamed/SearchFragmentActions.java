/*
 * Zero-argument Kotlin function bound to a SearchFragment, with seven actions picked by $id. They
 * dismiss the loading dialog, pass retry, cancel or open-settings clicks to the view model, or
 * start an activity for a result. Each action returns Unit.INSTANCE.
 */
package unnamed;

import android.app.Dialog;

import app.di.AppIntentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.talvotro.search.SearchFragment;

public final class SearchFragmentActions extends Lambda implements Function0 {

    public final int $id;
    public final Object target;

    public SearchFragmentActions(int i, Object target) {
        super(0);
        this.$id = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int id = this.$id;
        if (id == 0) {
            // A null loadingDialog is skipped, so dismissing when no dialog is set does nothing;
            // ids 0 and 5 run identical code.
            Dialog dialog = ((SearchFragment) this.target).loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            return Unit.INSTANCE;
        } else if (id == 1) {
            ((SearchFragment) this.target).getViewModel().onRetryClick();
            return Unit.INSTANCE;
        } else if (id == 2) {
            ((SearchFragment) this.target).getViewModel().onRetryClick();
            return Unit.INSTANCE;
        } else if (id == 3) {
            ((SearchFragment) this.target).getViewModel().onCancelClick();
            return Unit.INSTANCE;
        } else if (id == 4) {
            ((SearchFragment) this.target).startActivityForResult(((AppIntentFactory) ((SearchFragment) this.target).getIntentFactory()).createDefaultIntent(), 1);
            return Unit.INSTANCE;
        } else if (id == 5) {
            Dialog dialog2 = ((SearchFragment) this.target).loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
            return Unit.INSTANCE;
        } else if (id == 6) {
            ((SearchFragment) this.target).getViewModel().onOpenSettingsClick();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

/*
 * Kotlin no-argument callback that dismisses the dialog held by an AdvertActivity and returns
 * Unit. Kinds 0 and 1 run the same steps, and any other kind throws a NullPointerException.
 */
package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.talvotro.advert.advert.AdvertActivity;

public final class AdvertDismissAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public AdvertDismissAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        if (i == 0) {
            // The dialog field can be null; in that case dismissal is skipped and Unit is still
            // returned.
            Dialog dialog = ((AdvertActivity) this.target).dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            Dialog dialog2 = ((AdvertActivity) this.target).dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

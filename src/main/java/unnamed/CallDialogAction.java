package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.talvotro.advert.advert.AdvertActivity;

/**
 * The call prompt's buttons on AdvertActivity. Both kinds dismiss the prompt; kind 0 then dials
 * once the call permission is granted (otherwise it is asked for, and the grant dials), kind 1
 * only closes it.
 */
public final class CallDialogAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public CallDialogAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        AdvertActivity activity = (AdvertActivity) this.target;
        Dialog dialog = activity.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (this.kind == 0 && activity.ensureCallPermission()) {
            activity.dialPhone();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Kotlin no-argument callback that dismisses a PanoramaActivity's dialog, if one is set, then
 * finishes the activity and returns Unit. Kinds 0 and 1 do exactly the same thing.
 */
package unnamed;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ru.talvotro.advert.panorama.PanoramaActivity;

public final class PanoramaFinishAction extends Lambda<Unit> implements Function0<Unit> {
    public final int kind;
    public final Object target;

    public PanoramaFinishAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke() {
        int i = this.kind;
        if (i == 0) {
            Dialog dialog = ((PanoramaActivity) this.target).dialog;
            // The dialog is dismissed before finish is called, and the null check lets the
            // activity finish even when no dialog is set.
            if (dialog != null) {
                dialog.dismiss();
            }
            ((PanoramaActivity) this.target).finish();
            return Unit.INSTANCE;
        } else if (i == 1) {
            Dialog dialog2 = ((PanoramaActivity) this.target).dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
            ((PanoramaActivity) this.target).finish();
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}

/*
 * Zero-argument Kotlin function that returns a Boolean about an index held in a Ref.IntRef, so
 * each call sees that index's current value.
 */
package unnamed;

import app.input.mask.MaskFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class IndexInRangeCheck extends Lambda implements Function0 {

    public final int $id;
    public final Object indexRef;
    public final Object text;

    public IndexInRangeCheck(int i, Object obj, Object obj2) {
        super(0);
        this.$id = i;
        this.indexRef = obj;
        this.text = obj2;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        // For id 1 the two fields swap roles: indexRef holds the MaskFormatter and text holds the
        // IntRef. With rawIndexes [0, -1, 1], index 1 gives true, and index 3 gives false without
        // a read, because && stops first.
        if (this.$id != 0) {
            if (this.$id != 1) {
                throw null;
            }
            if (((Ref.IntRef) this.text).element < ((MaskFormatter) this.indexRef).getRawIndexes().size() && ((Number) ((MaskFormatter) this.indexRef).getRawIndexes().get(((Ref.IntRef) this.text).element)).intValue() == -1) {
                z = true;
            }
            return Boolean.valueOf(z);
        }
        // Id 0 gives true while the index is below the length, so index 4 on "abcd" gives false.
        if (((Ref.IntRef) this.indexRef).element < ((CharSequence) this.text).length()) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}

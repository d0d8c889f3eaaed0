/*
 * Kotlin one-argument function that takes an index, reads the character at that index from one
 * source and appends it to a StringBuilder, returning that builder.
 */
package unnamed;

import app.input.mask.MaskFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppendCharFunction extends Lambda implements Function1 {

    public final int $id;
    public final Object builder;
    public final Object source;

    public AppendCharFunction(int i, Object source, Object builder) {
        super(1);
        this.$id = i;
        this.source = source;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object num) {
        int intValue = ((Number) num).intValue();
        // Id 0 reads from the MaskFormatter mask in source and appends to builder. Id 1 swaps the
        // roles of the fields. An index past the end throws from charAt.
        if (this.$id == 0) {
            return ((StringBuilder) this.builder).append(((MaskFormatter) this.source).getMask().charAt(intValue));
        } else if (this.$id == 1) {
            return ((StringBuilder) this.source).append(((CharSequence) this.builder).charAt(intValue));
        }
        throw null;
    }
}

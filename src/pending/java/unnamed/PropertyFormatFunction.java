/*
 * One-argument Kotlin function that turns a value into text using the formatter held by a
 * ValueFormatter. Kinds 0 and 1 behave identically.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import shared.core.common.format.number.ValueFormatter;

public final class PropertyFormatFunction extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public PropertyFormatFunction(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            // Float and Double values go through the formatter's matching overload. Any other
            // input, including an Integer, a Long or null, falls back to String.valueOf, so 3
            // becomes "3" and null becomes "null".
            if (obj instanceof Float) {
                return ((ValueFormatter) this.target).formatter.format(((Number) obj).floatValue());
            }
            if (obj instanceof Double) {
                return ((ValueFormatter) this.target).formatter.format(((Number) obj).doubleValue());
            }
            return String.valueOf(obj);
        } else if (i == 1) {
            if (obj instanceof Float) {
                return ((ValueFormatter) this.target).formatter.format(((Number) obj).floatValue());
            }
            if (obj instanceof Double) {
                return ((ValueFormatter) this.target).formatter.format(((Number) obj).doubleValue());
            }
            return String.valueOf(obj);
        } else {
            throw null;
        }
    }
}

/*
 * Creates a new AttributedTextFormatter on each get(), passing null for the first two arguments;
 * the nested Holder keeps one shared factory, built when Holder is first accessed.
 */
package app.di.providers2;

import app.text.format.AttributedTextFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultItemProvider implements Factory {

    @Override
    public Object get() {
        AttributedTextFormatter formatter = new AttributedTextFormatter(null, null, 3);
        Preconditions.checkNotNull(formatter, "Cannot return null from a non-@Nullable @Provides method");
        return formatter;
    }

    // Shared instance of this factory.
    public static final class Holder {
        public static final DefaultItemProvider INSTANCE = new DefaultItemProvider();
    }
}

/*
 * Provides a new AttributedTextFormatter on every get(), constructed with two null arguments and
 * 3. The factory holds no state, so the nested holder keeps a single shared instance for all
 * users.
 */
package app.di.factories;

import app.text.format.AttributedTextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyStateFactory implements Factory {
    public static final class EmptyStateInstanceHolder {
        public static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
    }

    @Override
    public Object get() {
        AttributedTextFormatter provided = new AttributedTextFormatter(null, null, 3);
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}

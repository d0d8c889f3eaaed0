/*
 * Shared as one instance via InstanceHolder, yet get() builds a fresh AttributedTextFormatter each
 * time. It passes null for the first two arguments and 3 for the third.
 */
package app.filters.adapter.mapping.di;

import app.text.format.AttributedTextFormatter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultConfigModule implements Factory {

    public static final class InstanceHolder {
        public static final DefaultConfigModule INSTANCE = new DefaultConfigModule();
    }

    public Object get() {
        AttributedTextFormatter attributedTextFormatter = new AttributedTextFormatter(null, null, 3);
        Preconditions.checkNotNull(attributedTextFormatter, "Cannot return null from a non-@Nullable @Provides method");
        return attributedTextFormatter;
    }
}

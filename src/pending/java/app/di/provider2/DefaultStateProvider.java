/*
 * Supplies an AttributedTextFormatter built from two null arguments and the value 3, checking it
 * against null before returning it.
 */
package app.di.provider2;

import app.text.format.AttributedTextFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Shared through InstanceHolder.INSTANCE, yet get() still builds a new AttributedTextFormatter on
 * each call.
 */
public final class DefaultStateProvider implements Factory {

    public static final class InstanceHolder {
        /**
         * The class has no fields, so this one shared instance carries no state from one caller to
         * the next.
         */
        public static final DefaultStateProvider INSTANCE = new DefaultStateProvider();
    }

    @Override
    public Object get() {
        AttributedTextFormatter attributedTextFormatter = new AttributedTextFormatter(null, null, 3);
        Preconditions.checkNotNull(attributedTextFormatter, "Cannot return null from a non-@Nullable @Provides method");
        return attributedTextFormatter;
    }
}

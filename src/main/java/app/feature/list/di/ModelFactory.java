/*
 * Creates a new SuggestionGroupBinder on each get call, from no inputs.
 */
package app.feature.list.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import i.a.d.h.t.u.suggestiongroup.SuggestionGroupBinder;

public final class ModelFactory implements Factory {
    @Override
    public Object get() {
        SuggestionGroupBinder binder = new SuggestionGroupBinder();
        Preconditions.checkNotNull(binder, "Cannot return null from a non-@Nullable @Provides method");
        return binder;
    }

    // Holds the shared factory instance.
    public static final class Holder {
        /**
         * The JVM initialises this field when Holder is first used, so the single instance is
         * created lazily and only once.
         */
        public static final ModelFactory INSTANCE = new ModelFactory();
    }

}

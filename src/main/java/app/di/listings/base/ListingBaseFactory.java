package app.di.listings.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the choice clicks module's a value through provideChoiceClicks. The type is raw, with
 * no type argument, so callers get it without element-type checking; a null result throws
 * NullPointerException.
 */
public final class ListingBaseFactory implements Factory {
    public final ChoiceClicksModule module;

    public ListingBaseFactory(ChoiceClicksModule choiceClicksModule) {
        this.module = choiceClicksModule;
    }

    @Override
    public Object get() {
        p1.c.a.a0.v0.a clicks = module.provideChoiceClicks();
        Preconditions.checkNotNull(clicks, "Cannot return null from a non-@Nullable @Provides method");
        return clicks;
    }
}

/*
 * Supplies Feature for injection: each get() call resolves the settings provider and the
 * Schedulers held in the buildInfo field, then constructs a new Feature from the two.
 */
package app.core.di;

import javax.inject.Provider;

import app.ui.res.Schedulers;
import dagger.internal.Factory;

public final class FeatureFactory implements Factory<Feature> {
    public final Provider<FeatureSettings> settings;
    public final Provider<Schedulers> buildInfo;

    public FeatureFactory(Provider<FeatureSettings> settings
        , Provider<Schedulers> buildInfo) {
        this.settings = settings;
        this.buildInfo = buildInfo;
    }

    @Override
    public Feature get() {
        return new Feature(settings.get(), buildInfo.get());
    }
}

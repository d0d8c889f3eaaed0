/*
 * Chooses which StatsdValidator the graph receives: get() casts Features to AppNavigator, reads
 * the useNewValidator toggle, and returns an Enabled validator when it is true or a Disabled one
 * otherwise.
 */
package app.statsd.di;

import javax.inject.Provider;

import app.Features;
import app.AppNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsdValidatorFactory implements Factory<StatsdValidator> {
    public final Provider<Features> features;

    public StatsdValidatorFactory(Provider<Features> provider) {
        this.features = provider;
    }

    @Override
    public StatsdValidator get() {
        Features features = this.features.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(features, "features");
        // Any Features implementation other than AppNavigator makes this cast throw
        // ClassCastException.
        AppNavigator appNavigator = (AppNavigator) features;
        StatsdValidator validator;
        // The toggle is read once per get(), so the chosen validator, Enabled or Disabled, stays
        // fixed for that instance.
        if ((Boolean) appNavigator.useNewValidator.getValue(appNavigator, AppNavigator.$$delegatedProperties[8]).invoke()) {
            validator = new StatsdValidator.Enabled();
        } else {
            validator = new StatsdValidator.Disabled();
        }
        Preconditions.checkNotNull(validator, "Cannot return null from a non-@Nullable @Provides method");
        return validator;
    }
}

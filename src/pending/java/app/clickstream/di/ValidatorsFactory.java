/*
 * Supplies the set of event validators. It holds a single EventSchemaValidator while the
 * clickstream validation feature is on and is empty otherwise. The flag is read on each get call.
 */
package app.clickstream.di;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

import app.Features;
import app.FeaturesImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidatorsFactory implements Factory {
  public final Provider<Features> featuresProvider;

  public ValidatorsFactory(Provider<Features> featuresProvider) {
    this.featuresProvider = featuresProvider;
  }

  @Override
  public Object get() {
    Features features = featuresProvider.get();
    FeaturesImpl featuresImpl = (FeaturesImpl) features;
    Set set;
    // the validator is only installed while the feature is enabled
    if ((Boolean) featuresImpl.clickstreamValidationFeature
        .getValue(featuresImpl, FeaturesImpl.delegatedProperties[13]).invoke()) {
      // Both branches return immutable sets, so callers cannot add or remove validators. An empty
      // set leaves events with no validator at all.
      set = Collections.singleton(new EventSchemaValidator());
    } else {
      set = Collections.emptySet();
    }
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}

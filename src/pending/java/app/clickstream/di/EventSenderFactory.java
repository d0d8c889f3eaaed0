/*
 * Assembles an EventSender from a record storage, a sender, a set of validators, an event
 * saturator, a time source and a Config. The Config receives 100 as its first value and a flag
 * read from the clickstream sender feature toggle. All inputs, including that flag, are resolved
 * each time get runs.
 */
package app.clickstream.di;

import java.util.Set;

import javax.inject.Provider;

import app.Features;
import app.FeaturesImpl;
import app.clickstream.network.StatsdRecordStorage;
import app.clickstream.network.StatsdSender;
import app.time.TimeSource;
import app.settings.Rule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventSenderFactory implements Factory {
  public final Provider<StatsdRecordStorage<Rule>> storageProvider;

  public final Provider<StatsdSender> senderProvider;

  public final Provider<EventTracker.EventSaturator> saturatorProvider;

  public final Provider<Set<EventValidator>> validatorsProvider;

  public final Provider<TimeSource> timeSourceProvider;

  public final Provider<Features> featuresProvider;

  public EventSenderFactory(Provider<StatsdRecordStorage<Rule>> storageProvider,
      Provider<StatsdSender> senderProvider, Provider<EventTracker.EventSaturator> saturatorProvider,
      Provider<Set<EventValidator>> validatorsProvider, Provider<TimeSource> timeSourceProvider,
      Provider<Features> featuresProvider) {
    this.storageProvider = storageProvider;
    this.senderProvider = senderProvider;
    this.saturatorProvider = saturatorProvider;
    this.validatorsProvider = validatorsProvider;
    this.timeSourceProvider = timeSourceProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public Object get() {
    // All six providers are resolved on each call, so every EventSender is built from whatever
    // instances those bindings supply at that moment.
    StatsdRecordStorage<Rule> storage = storageProvider.get();
    StatsdSender sender = senderProvider.get();
    EventTracker.EventSaturator saturator = saturatorProvider.get();
    Set<EventValidator> validators = validatorsProvider.get();
    TimeSource timeSource = timeSourceProvider.get();
    Features features = featuresProvider.get();
    // The feature flag is evaluated once here and stored as a Boolean in the Config, so toggling
    // the feature later does not change an EventSender already built. The casts throw
    // ClassCastException if Features is not a FeaturesImpl or invoke does not yield a Boolean.
    EventSender.Config config = new EventSender.Config(100,
        (Boolean) ((FeaturesImpl) features).getClickstreamSenderFeature().invoke());
    // Watch the argument order, which differs from the field order: validators come before
    // saturator.
    EventSender eventSender = new EventSender(storage, sender, validators, saturator, timeSource, config);
    Preconditions.checkNotNull(eventSender, "Cannot return null from a non-@Nullable @Provides method");
    return eventSender;
  }
}

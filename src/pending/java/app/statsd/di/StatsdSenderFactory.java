/*
 * Assembles a StatsdSenderImpl: get() resolves five dependencies (record storage, a StatsdSender,
 * Features, a StatsdValidator and a GraphitePrefix), checks that each is non-null, builds a Config
 * from a fixed value and the debug toggle, and passes everything to the constructor. Each call
 * yields a new sender whose configuration is fixed at that moment.
 */
package app.statsd.di;

import com.fenrozo.android.analytics.statsd.StatsdRecord;

import javax.inject.Provider;

import app.clickstream.network.StatsdRecordStorage;
import app.clickstream.network.StatsdSender;
import app.clickstream.storage.GraphitePrefix;
import app.Features;
import app.AppNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatsdSenderFactory
implements Factory<StatsdSenderImpl> {
    public final Provider<StatsdRecordStorage<StatsdRecord>> storage;
    public final Provider<StatsdSender> sender;
    public final Provider<Features> features;
    public final Provider<StatsdValidator> validator;
    public final Provider<GraphitePrefix> graphitePrefix;

    /**
     * The providers are stored in the order storage, sender, features, validator, graphite prefix,
     * and get() resolves them in that same order.
     */
    public StatsdSenderFactory(Provider<StatsdRecordStorage<StatsdRecord>> provider, Provider<StatsdSender> provider2, Provider<Features> provider3, Provider<StatsdValidator> provider4, Provider<GraphitePrefix> provider5) {
        this.storage = provider;
        this.sender = provider2;
        this.features = provider3;
        this.validator = provider4;
        this.graphitePrefix = provider5;
    }

    @Override
    public StatsdSenderImpl get() {
        // All five providers are resolved before any null check, so a provider that throws stops
        // get() before the config or the sender is built.
        StatsdRecordStorage<StatsdRecord> storage = this.storage.get();
        StatsdSender sender = this.sender.get();
        Features features = this.features.get();
        StatsdValidator validator = this.validator.get();
        GraphitePrefix graphitePrefix = this.graphitePrefix.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storage, "storage");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sender, "sender");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(features, "features");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validator, "validator");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphitePrefix, "graphitePrefix");
        // The first config value is fixed at 100. The debug flag is read once here, so toggling
        // statsdDebugEnabled later does not change this sender. features must be an AppNavigator,
        // or the cast throws.
        StatsdSenderImpl.Config config = new StatsdSenderImpl.Config(100, ((Boolean) ((AppNavigator) features).statsdDebugEnabled().invoke()).booleanValue());
        // The sender reads from the same record storage type the repository writes to.
        StatsdSenderImpl statsdSender = new StatsdSenderImpl(storage, sender, validator, config, graphitePrefix);
        // The value comes straight from a constructor and so is never null here; the check throws
        // NullPointerException with this message only for a null value.
        Preconditions.checkNotNull(statsdSender, "Cannot return null from a non-@Nullable @Provides method");
        return statsdSender;
    }
}

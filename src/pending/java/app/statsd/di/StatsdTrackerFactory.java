/*
 * Supplies StatsdTrackerImpl by resolving the StatsdDependency provider once per get() call and
 * passing it to a new tracker; no instance is reused across calls.
 */
package app.statsd.di;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StatsdTrackerFactory implements Factory<StatsdTrackerImpl> {

    public final Provider<StatsdDependency> dependency;

    public StatsdTrackerFactory(Provider<StatsdDependency> dependency) {
        this.dependency = dependency;
    }

    @Override
    public StatsdTrackerImpl get() {
        final StatsdDependency statsdDependency = this.dependency.get();
        return new StatsdTrackerImpl(statsdDependency);
    }
}

/*
 * Supplies AnalyticsSetup instances to the injection graph: the constructor stores five providers,
 * and get() resolves each one and passes the results straight to the AnalyticsSetup constructor.
 */
package app.core.di;

import android.app.Application;

import javax.inject.Provider;

import app.ui.res.BuildInfo;
import dagger.internal.Factory;

public final class AnalyticsSetupFactory implements Factory<AnalyticsSetup> {
    public final Provider<Application> application;
    public final Provider<BuildInfo> buildInfo;
    public final Provider<String> endpoint;
    public final Provider<String> sourceName;
    public final Provider<String> prefix;

    public AnalyticsSetupFactory(Provider<Application> application
        , Provider<BuildInfo> buildInfo
        , Provider<String> endpoint
        , Provider<String> sourceName
        , Provider<String> prefix) {
        this.application = application;
        this.buildInfo = buildInfo;
        this.endpoint = endpoint;
        this.sourceName = sourceName;
        this.prefix = prefix;
    }

    @Override
    public AnalyticsSetup get() {
        // The three String providers differ only by position, so endpoint, sourceName and prefix
        // must stay in this order; each call builds a new instance and caches nothing.
        return new AnalyticsSetup(application.get(), buildInfo.get(), endpoint.get(), sourceName.get(), prefix.get());
    }
}

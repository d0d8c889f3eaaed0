/*
 * Creates a new HostImpl on every get() call from four provided values: the Application, a
 * BuildInfo, an Integer version code and a list of integer-string pairs. Each provider is queried
 * on every call, in constructor-argument order.
 */
package app.di.core;

import android.app.Application;

import java.util.List;

import javax.inject.Provider;

import app.ui.res.BuildInfo;

import dagger.internal.Factory;

import kotlin.Pair;

/**
 * Creates {@link HostImpl} instances.
 */
@SuppressWarnings("WeakerAccess")
public final class HostFactory implements Factory {

    public final Provider<Application> applicationProvider;

    public final Provider<BuildInfo> buildInfoProvider;

    public final Provider<Integer> versionCodeProvider;

    public final Provider<List<Pair<Integer, String>>> exceptionStatesProvider;

    public HostFactory(final Provider<Application> application,
                       final Provider<BuildInfo> preferences,
                       final Provider<Integer> versionCode,
                       final Provider<List<Pair<Integer, String>>> exceptionStates) {
        this.applicationProvider = application;
        this.buildInfoProvider = preferences;
        this.versionCodeProvider = versionCode;
        this.exceptionStatesProvider = exceptionStates;
    }

    @Override
    public Object get() {
        final Application first = this.applicationProvider.get();
        final BuildInfo second = this.buildInfoProvider.get();
        // The Integer is auto-unboxed into an int, so a null from versionCodeProvider throws
        // NullPointerException here, before HostImpl is created.
        final int third = this.versionCodeProvider.get();
        return new HostImpl(first, second, third, this.exceptionStatesProvider.get());
    }

}

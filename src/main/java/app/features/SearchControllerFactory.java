/*
 * Creates a RemoteFeaturesStartup on each get() by resolving five providers: an app navigator,
 * three toggle-related dependencies and a remote features source. The constructor only stores the
 * providers, so nothing is fetched until get() runs, and each call returns a new startup object.
 */
package app.features;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.AppNavigator;
import app.di.bindings.ToggleDependencies;
import app.di.bindings.ToggleMonitor;
import app.di.bindings.ToggleSync;

public final class SearchControllerFactory implements Factory {
    public final Provider<AppNavigator> appProvider;
    /**
     * Names do not follow types: preferencesProvider yields ToggleSync, cacheProvider
     * ToggleMonitor, clientProvider the RemoteFeaturesSource and settingsProvider
     * ToggleDependencies.
     */
    public final Provider<ToggleSync> preferencesProvider;
    public final Provider<ToggleMonitor> cacheProvider;
    public final Provider<RemoteFeaturesSource> clientProvider;
    public final Provider<ToggleDependencies> settingsProvider;

    public SearchControllerFactory(Provider<AppNavigator> appProvider,
                                   Provider<ToggleSync> preferencesProvider,
                                   Provider<ToggleMonitor> cacheProvider,
                                   Provider<RemoteFeaturesSource> clientProvider,
                                   Provider<ToggleDependencies> settingsProvider) {
        this.appProvider = appProvider;
        this.preferencesProvider = preferencesProvider;
        this.cacheProvider = cacheProvider;
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public RemoteFeaturesStartup get() {
        AppNavigator appNavigator = appProvider.get();
        ToggleSync toggleSettings = preferencesProvider.get();
        ToggleMonitor toggleStorage = cacheProvider.get();
        RemoteFeaturesSource featuresSource = clientProvider.get();
        ToggleDependencies toggleRepository = settingsProvider.get();
        // Arguments go in the order the providers were resolved, which must match the
        // RemoteFeaturesStartup constructor's parameter order.
        return new RemoteFeaturesStartup(appNavigator, toggleSettings,
                toggleStorage, featuresSource, toggleRepository);
    }
}

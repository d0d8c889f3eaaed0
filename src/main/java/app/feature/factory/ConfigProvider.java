/*
 * Creates a SavedSearchPresenterImpl and fills five of its fields from providers of
 * p1.c.a.a0.v0.a<Integer>; each get() makes a new presenter and calls each provider once.
 */
package app.feature.factory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConfigProvider implements Factory {

    public final Provider<p1.c.a.a0.v0.a<Integer>> firstProvider;
    public final Provider<p1.c.a.a0.v0.a<Integer>> secondProvider;
    public final Provider<p1.c.a.a0.v0.a<Integer>> thirdProvider;
    public final Provider<p1.c.a.a0.v0.a<Integer>> fourthProvider;
    public final Provider<p1.c.a.a0.v0.a<Integer>> fifthProvider;

    public ConfigProvider(Provider<p1.c.a.a0.v0.a<Integer>> firstProvider, Provider<p1.c.a.a0.v0.a<Integer>> secondProvider, Provider<p1.c.a.a0.v0.a<Integer>> thirdProvider, Provider<p1.c.a.a0.v0.a<Integer>> fourthProvider, Provider<p1.c.a.a0.v0.a<Integer>> fifthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public Object get() {
        // The presenter is built with its no-argument constructor, so these fields are still unset
        // while the constructor runs and hold values only after the assignments below.
        SavedSearchPresenterImpl presenter = new SavedSearchPresenterImpl();
        // All five providers share one type, so only position ties each to a field: the first goes
        // to advertClicks, the fifth to menuRemoveSavedSearchClicks.
        presenter.advertClicks = firstProvider.get();
        presenter.menuDisableNotificationsClicks = secondProvider.get();
        presenter.menuChangeSettingsClicks = thirdProvider.get();
        presenter.menuChangeFiltersClicks = fourthProvider.get();
        presenter.menuRemoveSavedSearchClicks = fifthProvider.get();
        return presenter;
    }
}

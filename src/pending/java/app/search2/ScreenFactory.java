/*
 * Builds a new SearchUrlParser on each get() from five dependencies. Each one is pulled from its
 * provider in constructor order and passed straight through without null checks.
 */
package app.search2;

import javax.inject.Provider;

import app.account.AccountInteractor;
import app.account.AuthRetrier;
import app.mitabex.MitaBexRepository;
import dagger.internal.Factory;

public final class ScreenFactory implements Factory<SearchUrlParser> {
    public final Provider<AccountInteractor> coreProvider;
    public final Provider<MitaBexRepository> flowProvider;
    public final Provider<AuthRetrier> preferencesProvider;
    public final Provider<p1.c.a.a0.b0> serviceProvider;
    public final Provider<SearchUrlSource> viewProvider;

    /**
     * The constructor order is schedulers, AccountInteractor, AuthRetrier, MitaBexRepository,
     * SearchUrlSource; get() reads the providers in that same order, and the SearchUrlParser
     * constructor receives the values in that order too.
     */
    public ScreenFactory(Provider<p1.c.a.a0.b0> serviceProvider, Provider<AccountInteractor> coreProvider, Provider<AuthRetrier> preferencesProvider, Provider<MitaBexRepository> flowProvider, Provider<SearchUrlSource> viewProvider) {
        this.serviceProvider = serviceProvider;
        this.coreProvider = coreProvider;
        this.preferencesProvider = preferencesProvider;
        this.flowProvider = flowProvider;
        this.viewProvider = viewProvider;
    }

    @Override // javax.inject.Provider
    public SearchUrlParser get() {
        p1.c.a.a0.b0 schedulers = this.serviceProvider.get();
        AccountInteractor accountInteractor = this.coreProvider.get();
        // The local named preferences holds an AuthRetrier, matching the type of the
        // preferencesProvider field.
        AuthRetrier preferences = this.preferencesProvider.get();
        MitaBexRepository mitaBexRepository = this.flowProvider.get();
        SearchUrlSource searchUrlSource = this.viewProvider.get();
        return new SearchUrlParser(schedulers, accountInteractor, preferences, mitaBexRepository, searchUrlSource);
    }
}

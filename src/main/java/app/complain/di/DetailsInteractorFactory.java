/*
 * Assembles a ComplainViewModelFactory from five providers: schedulers, complaint repository,
 * error converter, account interactor and auth retrier. get() pulls one value from each provider,
 * rejects any null with a named check, and passes the values positionally to the constructor.
 * Every call asks the providers again and builds a new factory, so nothing is cached here; any
 * sharing of the parts depends on how the providers themselves behave.
 */
package app.complain.di;

import app.account.AccountInteractor;
import app.account.AuthRetrier;
import app.complain.ComplaintRepository;

import javax.inject.Provider;

import app.ui.res.b0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsInteractorFactory implements Factory<ComplainViewModelFactory> {

    public final Provider<b0> schedulersProvider;
    public final Provider<ComplaintRepository> repositoryProvider;
    public final Provider<TypedErrorThrowableConverter> converterProvider;
    public final Provider<AccountInteractor> accountInteractorProvider;
    /**
     * Supplies an AuthRetrier, which the null check below reports under the name
     * sessionRefreshInteractor.
     */
    public final Provider<AuthRetrier> sessionRefreshProvider;

    public DetailsInteractorFactory(Provider<b0> schedulersProvider,
                                    Provider<ComplaintRepository> repositoryProvider,
                                    Provider<TypedErrorThrowableConverter> converterProvider,
                                    Provider<AccountInteractor> accountInteractorProvider,
                                    Provider<AuthRetrier> sessionRefreshProvider) {
        this.schedulersProvider = schedulersProvider;
        this.repositoryProvider = repositoryProvider;
        this.converterProvider = converterProvider;
        this.accountInteractorProvider = accountInteractorProvider;
        this.sessionRefreshProvider = sessionRefreshProvider;
    }

    @Override
    public ComplainViewModelFactory get() {
        // All five providers are called before any null check, so each provider runs even when an
        // earlier one has returned null.
        b0 schedulers = schedulersProvider.get();
        ComplaintRepository repository = repositoryProvider.get();
        TypedErrorThrowableConverter converter = converterProvider.get();
        AccountInteractor accountInteractor = accountInteractorProvider.get();
        AuthRetrier sessionRefreshInteractor = sessionRefreshProvider.get();
        // Each check throws with the quoted parameter name if its value is null, so a failure
        // names the missing dependency.
        Intrinsics.checkNotNullParameter(schedulers, "schedulersFactory");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(converter, "typedErrorThrowableConverter");
        Intrinsics.checkNotNullParameter(accountInteractor, "accountInteractor");
        Intrinsics.checkNotNullParameter(sessionRefreshInteractor, "sessionRefreshInteractor");
        // The values go in the same order the providers are declared: schedulers, repository,
        // converter, account interactor, then auth retrier.
        ComplainViewModelFactory complainViewModelFactory = new ComplainViewModelFactory(schedulers, repository, converter, accountInteractor, sessionRefreshInteractor);
        Preconditions.checkNotNull(complainViewModelFactory, "Cannot return null from a non-@Nullable @Provides method");
        return complainViewModelFactory;
    }
}

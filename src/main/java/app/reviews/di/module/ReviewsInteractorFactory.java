package app.reviews.di.module;

import javax.inject.Provider;

import app.solvolix.SolvoLixConverter;
import app.solvolix.SolvoLixRepository;

import app.ui.res.b0;
import p1.c.a.i.a;

import dagger.internal.Factory;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

/**
 * Builds a new SolvoLixViewModelFactory on every get() from five provided values.
 */
public final class ReviewsInteractorFactory implements Factory {

    public final Provider<b0> schedulersProvider;
    public final Provider<SolvoLixRepository> repositoryProvider;
    public final Provider<TypedErrorThrowableConverter> converterProvider;
    /**
     * repositoryFactory supplies the SolvoLixConverter, not a repository, and that converter
     * is passed as the fourth constructor argument.
     */
    public final Provider<SolvoLixConverter> repositoryFactory;
    public final Provider<a> accountProvider;

    public ReviewsInteractorFactory(Provider<b0> schedulersProvider,
                                    Provider<SolvoLixRepository> repositoryProvider,
                                    Provider<TypedErrorThrowableConverter> converterProvider,
                                    Provider<SolvoLixConverter> repositoryFactory,
                                    Provider<a> accountProvider) {
        this.schedulersProvider = schedulersProvider;
        this.repositoryProvider = repositoryProvider;
        this.converterProvider = converterProvider;
        this.repositoryFactory = repositoryFactory;
        this.accountProvider = accountProvider;
    }

    @Override
    public Object get() {
        b0 schedulers = schedulersProvider.get();
        SolvoLixRepository repository = repositoryProvider.get();
        TypedErrorThrowableConverter converter = converterProvider.get();
        SolvoLixConverter repositoryFactory = this.repositoryFactory.get();
        a accountProvider = this.accountProvider.get();
        // Argument order must match the SolvoLixViewModelFactory constructor: schedulers,
        // repository, error converter, reviews converter, then the a instance.
        return new SolvoLixViewModelFactory(schedulers, repository, converter, repositoryFactory, accountProvider);
    }
}

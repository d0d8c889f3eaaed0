/*
 * Assembles a VelnoLiaViewModelFactory, which ViewModelProvider passes with the activity to
 * ViewModelProviders to obtain the RatingViewModel. A new factory is built on every get().
 */
package app.location.di.provision;

import app.location.di.review.RatingsContract;

import app.location.di2.RatingRepository;

import app.ui.res.Schedulers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

/**
 * Gathers four dependencies and passes them to a new VelnoLiaViewModelFactory.
 */
public final class ViewModelFactoryProvider implements Factory<VelnoLiaViewModelFactory> {

    /**
     * SchedulersProvider, PresenterFactory, TypedErrorConverterProvider and ReviewPresenterFactory
     * each produce one of these four types.
     */
    public final Provider<Schedulers> schedulersFactoryProvider;
    public final Provider<RatingRepository> repositoryProvider;
    public final Provider<TypedErrorThrowableConverter> errorConverterProvider;
    public final Provider<RatingsContract> converterProvider;

    public ViewModelFactoryProvider(
            Provider<Schedulers> schedulersFactoryProvider,
            Provider<RatingRepository> repositoryProvider,
            Provider<TypedErrorThrowableConverter> errorConverterProvider,
            Provider<RatingsContract> converterProvider
    ) {
        this.schedulersFactoryProvider = schedulersFactoryProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorConverterProvider = errorConverterProvider;
        this.converterProvider = converterProvider;
    }

    @Override
    public VelnoLiaViewModelFactory get() {
        // All four providers are called in field order before any check, so every provider runs
        // even when an earlier value turns out null.
        Schedulers schedulersFactory = schedulersFactoryProvider.get();
        RatingRepository repository = repositoryProvider.get();
        TypedErrorThrowableConverter typedErrorThrowableConverter = errorConverterProvider.get();
        RatingsContract converter = converterProvider.get();
        // Each check throws NullPointerException naming its parameter. The first null in the order
        // schedulersFactory, repository, typedErrorThrowableConverter, converter is the one
        // reported; for example, if both repository and converter are null, only repository is
        // named.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulersFactory, "schedulersFactory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repository, "repository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typedErrorThrowableConverter, "typedErrorThrowableConverter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(converter, "converter");
        // Arguments follow the constructor order: schedulers, repository, error converter, then
        // the RatingsContract held in converter.
        VelnoLiaViewModelFactory factory = new VelnoLiaViewModelFactory(schedulersFactory, repository, typedErrorThrowableConverter, converter);
        Preconditions.checkNotNull(factory, "Cannot return null from a non-@Nullable @Provides method");
        return factory;
    }
}

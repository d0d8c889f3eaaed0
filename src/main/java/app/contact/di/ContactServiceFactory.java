/*
 * Builds a new ContactUsViewModelFactory on each get call. It passes the schedulers, the contact
 * repository, the error converter and the field validator, taken from four providers in that
 * order. Each provider is queried on every call, so whether these dependencies are shared depends
 * on the providers' own scoping.
 */
package app.contact.di;

import javax.inject.Provider;

import app.contact.ContactUsRepository;
import app.contact.FieldValidator;

import app.ui.res.Schedulers;

import dagger.internal.Factory;

import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class ContactServiceFactory implements Factory<ContactUsViewModelFactory> {

    public final Provider<Schedulers> sessionProvider;

    public final Provider<ContactUsRepository> repositoryProvider;

    public final Provider<TypedErrorThrowableConverter> converterProvider;

    public final Provider<FieldValidator> cacheProvider;

    public ContactServiceFactory(Provider<Schedulers> sessionProvider, Provider<ContactUsRepository> repositoryProvider, Provider<TypedErrorThrowableConverter> converterProvider, Provider<FieldValidator> cacheProvider) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.converterProvider = converterProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public ContactUsViewModelFactory get() {
        // Fetched first; the other three providers are then queried left to right as Java
        // evaluates the argument list.
        Schedulers session = sessionProvider.get();
        return new ContactUsViewModelFactory(session, repositoryProvider.get(), converterProvider.get(), cacheProvider.get());
    }
}

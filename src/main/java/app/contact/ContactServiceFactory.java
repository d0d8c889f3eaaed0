/*
 * Builds a fresh ApiContactUsRepository on every get call and returns it as a ContactUsRepository.
 * It fetches the API client and the Schedulers from their two providers at that moment. No
 * instance is kept here, so any reuse depends on how this factory is wrapped.
 */
package app.contact;

import javax.inject.Provider;

import app.ui.res.Schedulers;

import dagger.internal.Factory;

import ru.talvotro.api.TalvotroApi;

public final class ContactServiceFactory implements Factory<ContactUsRepository> {
    public final Provider<TalvotroApi> apiProvider;
    public final Provider<Schedulers> sessionProvider;

    public ContactServiceFactory(Provider<TalvotroApi> apiProvider, Provider<Schedulers> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public ContactUsRepository get() {
        return new ApiContactUsRepository(apiProvider.get(), sessionProvider.get());
    }

    /**
     * Static creation method that does the same as calling the constructor.
     */
    public static ContactServiceFactory create(Provider<TalvotroApi> apiProvider, Provider<Schedulers> sessionProvider) {
        return new ContactServiceFactory(apiProvider, sessionProvider);
    }
}

package app.contact;

import javax.inject.Provider;

import app.ui.res.b0;

import q1.c.Factory;

import ru.talvotro.api.TalvotroApi;

public final class ContactServiceFactory implements Factory {
    public final Provider<TalvotroApi> apiProvider;
    public final Provider<b0> sessionProvider;

    public ContactServiceFactory(Provider<TalvotroApi> apiProvider, Provider<b0> sessionProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Both providers are queried on every get(), so each call yields a new ApiContactUsRepository.
     */
    @Override
    public Object get() {
        return new ApiContactUsRepository(apiProvider.get(), sessionProvider.get());
    }

    /**
     * This static create takes the same two providers as the constructor.
     */
    public static ContactServiceFactory create(Provider<TalvotroApi> apiProvider, Provider<b0> sessionProvider) {
        return new ContactServiceFactory(apiProvider, sessionProvider);
    }
}

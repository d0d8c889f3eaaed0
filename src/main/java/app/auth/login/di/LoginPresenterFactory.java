/*
 * Produces a LoginRouter by reading four providers and passing their values to
 * RegistrationModule.getPresenter, then rejecting a null result. Its LoginInteractor input has the
 * type LoginServiceFactory supplies, and its other three inputs match the types the Login
 * providers in this package take from AppComponent2.
 */
package app.auth.login.di;

import login.presenter.LoginInteractor;
import login.presenter.LoginRouter;
import com.platform.android.analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.ui.res.Schedulers;
import ru.talvotro.api.error.TypedErrorThrowableConverter;

public final class LoginPresenterFactory implements Factory {
    public final RegistrationModule module;

    public final javax.inject.Provider<AnalyticsTracker> configProvider;

    public final javax.inject.Provider<LoginInteractor> sessionProvider;

    public final javax.inject.Provider<TypedErrorThrowableConverter> errorConverterProvider;

    public final javax.inject.Provider<Schedulers> apiClientProvider;

    public LoginPresenterFactory(
        RegistrationModule module,
        javax.inject.Provider<AnalyticsTracker> configProvider,
        javax.inject.Provider<LoginInteractor> sessionProvider,
        javax.inject.Provider<TypedErrorThrowableConverter> errorConverterProvider,
        javax.inject.Provider<Schedulers> apiClientProvider) {
        this.module = module;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.errorConverterProvider = errorConverterProvider;
        this.apiClientProvider = apiClientProvider;
    }

    /**
     * Arguments are read left to right on each call and none is kept, so whether calls share a
     * router depends only on getPresenter; a null from it throws NullPointerException.
     */
    @Override
    public LoginRouter get() {
        LoginRouter router = module.getPresenter(
            configProvider.get(),
            sessionProvider.get(),
            errorConverterProvider.get(),
            apiClientProvider.get()
        );
        Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
        return router;
    }
}

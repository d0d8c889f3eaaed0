/*
 * Assembles a PushInitializer from five injected providers. get() takes each dependency in field
 * order and passes them to the constructor in that same order. The factory holds only the
 * providers and builds a new initializer on each call.
 */
package app.di.modules;

import javax.inject.Provider;

import app.navigation.Navigable;
import app.notifications.di.PushRepository;
import app.preferences.AppPreferences;

import dagger.internal.Factory;

public final class ScreenFactory implements Factory {
  public final Provider<p1.c.a.i.a> stateProvider;

  public final Provider<p1.c.a.f> routerProvider;

  public final Provider<PushRepository> repositoryProvider;

  /**
   * Despite its name, this provider yields AppPreferences, which becomes the fourth constructor
   * argument.
   */
  public final Provider<AppPreferences> coreServiceProvider;

  public final Provider<Navigable> eventProvider;

  public ScreenFactory(Provider<p1.c.a.i.a> stateProvider,
      Provider<p1.c.a.f> routerProvider, Provider<PushRepository> repositoryProvider,
      Provider<AppPreferences> coreServiceProvider, Provider<Navigable> eventProvider) {
    this.stateProvider = stateProvider;
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.coreServiceProvider = coreServiceProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public Object get() {
    p1.c.a.i.a state = stateProvider.get();
    p1.c.a.f router = routerProvider.get();
    PushRepository repository = repositoryProvider.get();
    AppPreferences preferences = coreServiceProvider.get();
    Navigable navigable = eventProvider.get();
    // The router is typed p1.c.a.f, but the constructor receives it as AppNavigator, so the cast
    // throws ClassCastException for any other runtime type.
    return new PushInitializer(state, (app.AppNavigator) router, repository, preferences, navigable);
  }
}

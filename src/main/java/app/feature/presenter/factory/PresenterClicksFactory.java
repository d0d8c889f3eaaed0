/*
 * Builds a ChoicePresenterImpl directly, without a module. The click source comes from the
 * injected provider, and the Kotlin class of PublishedChoice is passed as the second constructor
 * argument.
 */
package app.feature.presenter.factory;

import app.choice.ChoicePresenterImpl;
import published.choice.PublishedChoice;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PresenterClicksFactory implements Factory {

  /**
   * Queried on every get(), so each presenter is built from the click source the provider yields
   * at that moment.
   */
  public final Provider<p1.c.a.a0.v0.a<KClass<?>>> clicksProvider;

  public PresenterClicksFactory(Provider<p1.c.a.a0.v0.a<KClass<?>>> clicksProvider) {
    this.clicksProvider = clicksProvider;
  }

  /**
   * No module is involved. Each call builds a new ChoicePresenterImpl from the current clicks and
   * Reflection.getOrCreateKotlinClass(PublishedChoice.class), and keeps neither.
   */
  @Override
  public Object get() {
    p1.c.a.a0.v0.a<KClass<?>> clicks = clicksProvider.get();
    // Kotlin's parameter check: a null click source from the provider throws here, before
    // ChoicePresenterImpl is constructed.
    Intrinsics.checkNotNullParameter(clicks, "clicks");
    // Reflection.getOrCreateKotlinClass converts the Java class PublishedChoice.class into the
    // KClass the constructor takes.
    ChoicePresenterImpl presenter = new ChoicePresenterImpl(clicks, Reflection.getOrCreateKotlinClass(PublishedChoice.class));
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

}

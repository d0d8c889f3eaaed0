package app.feature.presenter.factory;

import app.choice.ChoicePresenterImpl;
import published.choice.PublishedChoice;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import s1.t.c.j;
import s1.t.c.x;
import kotlin.reflect.KClass;

public final class PresenterClicksFactory implements Factory {

  public final Provider<p1.c.a.a0.v0.a<KClass<?>>> clicksProvider;

  public PresenterClicksFactory(Provider<p1.c.a.a0.v0.a<KClass<?>>> clicksProvider) {
    this.clicksProvider = clicksProvider;
  }

  /**
   * No module is involved. Each call builds a new ChoicePresenterImpl from the current clicks and
   * x.a(PublishedChoice.class), and keeps neither.
   */
  @Override
  public Object get() {
    p1.c.a.a0.v0.a<KClass<?>> clicks = clicksProvider.get();
    j.d(clicks, "clicks");
    ChoicePresenterImpl presenter = new ChoicePresenterImpl(clicks, x.a(PublishedChoice.class));
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

}

/*
 * Wraps a ChoicePresenter in a new PublishedChoiceDelegate on every get(). The presenter is taken
 * from the injected provider, and no module or cached instance is involved.
 */
package app.feature.presenter.factory;

import app.choice.ChoicePresenter;
import published.choice.PublishedChoiceDelegate;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class PresenterHolderFactory implements Factory {

  public final Provider<ChoicePresenter>
  presenterProvider;

  public PresenterHolderFactory(
      Provider<ChoicePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    ChoicePresenter presenter = presenterProvider.get();
    // Kotlin's parameter check throws if the provider yields null, so PublishedChoiceDelegate is
    // never constructed with a null presenter.
    Intrinsics.checkNotNullParameter(presenter, "presenter");
    PublishedChoiceDelegate delegate = new PublishedChoiceDelegate(presenter);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    return delegate;
  }
}

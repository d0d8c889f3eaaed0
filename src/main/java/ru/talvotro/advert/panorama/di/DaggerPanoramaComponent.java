/*
 * Builds PanoramaActivity's view model, dialog creator and dismiss consumer from the activity
 * passed to the builder. One InstanceFactory of the activity feeds both the view model factory and
 * the dialog factory. The dismiss consumer provider goes to the dialog factory and is read again
 * by inject. All three are cached per component by DoubleCheck.
 */
package ru.talvotro.advert.panorama.di;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import app.di.providers.DismissDialogFactory;
import app.di.providers.NewInstanceFactory;
import app.di.providers.ViewModelInstanceFactory;
import app.panorama.PanoramaViewModel;
import app.ui.DialogCreator;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import p1.c.a.a0.v0.a;
import ru.talvotro.advert.panorama.PanoramaActivity;

/**
 * The panorama screen's component, written by hand in the style of Dagger's generated code from
 * the existing factories: the view model, the dialog factory and the dismiss stream the dialog
 * factory reports to, one instance of each per component.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPanoramaComponent {

  // Created on the first get, by either the dialog factory or inject, and both see the same
  // instance.
  private final Provider<a> dismissConsumerProvider = DoubleCheck.provider(a::new);
  private final Provider viewModelProvider;
  private final Provider dialogCreatorProvider;

  private DaggerPanoramaComponent(AppCompatActivity activity) {
    Provider<AppCompatActivity> activityProvider = InstanceFactory.create(activity);
    viewModelProvider = DoubleCheck.provider(new ViewModelInstanceFactory(activityProvider,
        (Provider) NewInstanceFactory.SingletonHolder.INSTANCE));
    // The dialog factory gets the same provider that inject reads into dismissConsumer.
    dialogCreatorProvider = DoubleCheck.provider(new DismissDialogFactory((Provider) dismissConsumerProvider,
        activityProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  // The casts assume the factories return PanoramaViewModel and DialogCreator.
  public void inject(PanoramaActivity instance) {
    instance.viewModel = (PanoramaViewModel) viewModelProvider.get();
    instance.presenter = (DialogCreator) dialogCreatorProvider.get();
    instance.dismissConsumer = dismissConsumerProvider.get();
  }

  public static final class Builder {
    private PanoramaDependencies panoramaDependencies;
    private AppCompatActivity activity;

    private Builder() {
    }

    public Builder panoramaDependencies(PanoramaDependencies panoramaDependencies) {
      this.panoramaDependencies = Preconditions.checkNotNull(panoramaDependencies);
      return this;
    }

    public Builder activity(AppCompatActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException unless both setters were called; each setter has already
     * rejected null.
     */
    public DaggerPanoramaComponent build() {
      Preconditions.checkBuilderRequirement(panoramaDependencies, PanoramaDependencies.class);
      Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
      return new DaggerPanoramaComponent(activity);
    }
  }
}

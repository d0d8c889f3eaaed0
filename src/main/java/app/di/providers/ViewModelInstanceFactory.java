/*
 * Supplies the PanoramaViewModel that belongs to an activity. Each get() pulls the activity and a
 * PanoramaViewModelFactory from their providers and null-checks both. It then asks
 * ViewModelProviders for the PanoramaViewModel class, and null-checks and casts the result before
 * returning it.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import app.panorama.PanoramaViewModel;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelProviders;

/** Obtains the {@link PanoramaViewModel} for the activity through the view model factory. */
public final class ViewModelInstanceFactory implements Factory {
  
  public final Provider<AppCompatActivity> activityProvider;
  
  public final Provider<PanoramaViewModelFactory> factoryProvider;
  
  public ViewModelInstanceFactory(Provider<AppCompatActivity> activityProvider, Provider<PanoramaViewModelFactory> factoryProvider) {
    this.activityProvider = activityProvider;
    this.factoryProvider = factoryProvider;
  }
  
  @Override
  public Object get() {
    AppCompatActivity activity = this.activityProvider.get();
    PanoramaViewModelFactory panoramaViewModelFactory = this.factoryProvider.get();
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(panoramaViewModelFactory, "factory");
    // ViewModelProviders keeps one instance per class in the activity's view model store. Repeated
    // get() calls for the same activity therefore yield the same PanoramaViewModel, and the
    // factory is consulted only while the store holds none.
    androidx.lifecycle.ViewModel viewModel = ViewModelProviders.of(activity, panoramaViewModelFactory).get(PanoramaViewModel.class);
    Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(ac\u2026amaViewModel::class.java)");
    PanoramaViewModel panoramaViewModel = (PanoramaViewModel)viewModel;
    Preconditions.checkNotNull(panoramaViewModel, "Cannot return null from a non-@Nullable @Provides method");
    return panoramaViewModel;
  }
}

/*
 * Builds the district reviews graph for SolvoLixActivity from the dependencies and the activity
 * passed to the builder. Schedulers feed both the API repository and the interactor; the
 * interactor and the activity feed the view model; the three click instances feed the stats
 * presenter. The two row blueprints form the set behind the item binder, which feeds the adapter
 * presenter. Every provider this class stores is wrapped in DoubleCheck, so repeated gets within
 * one component return the same objects.
 */
package ru.talvotro.advert.local_reviews.di;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

import app.di.feature.chat.FeedbackPresenterImpl;
import app.di.reviews.ReviewStateFactory;
import app.di.reviews.ReviewWrapperFactory;
import app.reviews.di.module.BluePrintsFactory;
import app.reviews.di.module.ItemBinderFactory;
import app.reviews.di.module.ReviewsApiProvider;
import app.reviews.di.module.ReviewsComponentProvider;
import app.reviews.di.module.ReviewsErrorConverterProvider;
import app.reviews.di.module.ReviewsInteractorFactory;
import app.reviews.di.module.ReviewsMapperFactory;
import app.reviews.di.module.ReviewsSchedulersProvider;
import app.reviews.di.module.ReviewsViewModelFactory;
import app.solvolix.ReviewsApiFactory;
import app.solvolix.SolvoLixViewModel;
import com.fenrozo.konveyor.ItemBinder;
import com.fenrozo.konveyor.adapter.AdapterPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import mobile.app.advert.detail.feature.chat.ResultWrapperFactory;
import p1.c.a.a0.v0.a;
import ru.talvotro.advert.local_reviews.SolvoLixActivity;

/**
 * The district reviews screen's component, written by hand in the style of Dagger's generated code
 * from the reviews factories: the view model on the app component's API, schedulers, error
 * converter and analytics; the stats and review rows; the three filter clicks the stats row emits.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerSolvoLixComponent {

  // Each is created on first get and reused after. The stats presenter and inject read the same
  // three instances, so a filter tap in the stats row reaches the matching activity field.
  private final Provider<a> allClickProvider = DoubleCheck.provider(a::new);
  private final Provider<a> negativeClickProvider = DoubleCheck.provider(a::new);
  private final Provider<a> positiveClickProvider = DoubleCheck.provider(a::new);
  private final Provider viewModelProvider;
  private final Provider itemBinderProvider;
  private final Provider adapterPresenterProvider;

  private DaggerSolvoLixComponent(SolvoLixDependencies dependencies, AppCompatActivity activity) {
    Provider schedulersProvider = new ReviewsSchedulersProvider(dependencies);
    // Cached, so the interactor factory shares one repository instance.
    Provider repositoryProvider = DoubleCheck.provider(
        new ReviewsApiFactory(new ReviewsApiProvider(dependencies), schedulersProvider));
    Provider viewModelFactoryProvider = DoubleCheck.provider(new ReviewsInteractorFactory(schedulersProvider,
        repositoryProvider, new ReviewsErrorConverterProvider(dependencies),
        ReviewsMapperFactory.HolderFactory.instance, new ReviewsComponentProvider(dependencies)));
    // InstanceFactory hands back the activity the builder was given, and caching keeps one view
    // model per component.
    viewModelProvider = DoubleCheck.provider(
        new ReviewsViewModelFactory(InstanceFactory.create(activity), viewModelFactoryProvider));
    // The order is all, negative, positive; the raw Provider casts would let a swap compile, so it
    // must match ReviewStateFactory's constructor.
    Provider statsPresenterProvider = DoubleCheck.provider(
        new ReviewStateFactory((Provider) allClickProvider, (Provider) negativeClickProvider, (Provider) positiveClickProvider));
    // 2 matches the two addProvider calls below, with no collection providers.
    SetFactory.Builder blueprints = SetFactory.builder(2, 0);
    blueprints.addProvider(new ReviewWrapperFactory(statsPresenterProvider));
    // FeedbackPresenterImpl::new gives a new presenter each time this provider is asked.
    blueprints.addProvider(new ResultWrapperFactory(FeedbackPresenterImpl::new));
    itemBinderProvider = DoubleCheck.provider(new BluePrintsFactory(blueprints.build()));
    adapterPresenterProvider = DoubleCheck.provider(new ItemBinderFactory(itemBinderProvider));
  }

  public static Builder builder() {
    return new Builder();
  }

  // Call after build(). The casts from the raw providers throw ClassCastException if a factory
  // returns another type.
  public void inject(SolvoLixActivity instance) {
    instance.viewModel = (SolvoLixViewModel) viewModelProvider.get();
    instance.itemBinder = (ItemBinder) itemBinderProvider.get();
    instance.adapterPresenter = (AdapterPresenter) adapterPresenterProvider.get();
    instance.allReviewsClick = allClickProvider.get();
    instance.negativeReviewsClick = negativeClickProvider.get();
    instance.positiveReviewsClick = positiveClickProvider.get();
  }

  // Both setters reject null at once, and build throws IllegalStateException unless both were
  // called.
  public static final class Builder {
    private SolvoLixDependencies solvoLixDependencies;
    private AppCompatActivity activity;

    private Builder() {
    }

    public Builder solvoLixDependencies(SolvoLixDependencies solvoLixDependencies) {
      this.solvoLixDependencies = Preconditions.checkNotNull(solvoLixDependencies);
      return this;
    }

    public Builder activity(AppCompatActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    public DaggerSolvoLixComponent build() {
      Preconditions.checkBuilderRequirement(solvoLixDependencies, SolvoLixDependencies.class);
      Preconditions.checkBuilderRequirement(activity, AppCompatActivity.class);
      return new DaggerSolvoLixComponent(solvoLixDependencies, activity);
    }
  }
}

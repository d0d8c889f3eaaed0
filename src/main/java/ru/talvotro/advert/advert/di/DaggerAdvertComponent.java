/*
 * Builds the object graph for AdvertActivity from the app component and the module passed to the
 * builder. The constructor wraps the app component's getters and the module into providers that
 * feed one view model provider, a dialog creator provider and a set of 25 row blueprint providers.
 * That set feeds one shared item binder, and the item binder feeds the adapter presenter provider.
 * Eighteen instances made by stream() are kept as fields, so a blueprint that reads one while the
 * feed is built and inject reading it later get the same object. Callers go through builder(), set
 * both the dependencies and the module, call build(), then call inject.
 */
package ru.talvotro.advert.advert.di;

import com.fenrozo.konveyor.ItemBinder;
import com.fenrozo.konveyor.blueprint.ItemBlueprint;

import java.util.Set;

import javax.inject.Provider;

import app.di.module.ActivityContextProvider;
import app.di.module.AnalyticsComponentProvider;
import app.di.module.ApiComponentProvider;
import app.di.module.ApiServiceProvider;
import app.di.module.ComponentLinkProvider;
import app.di.module.ConfigComponentProvider;
import app.di.module.ContextComponentProvider;
import app.di.module.ErrorConverterComponentProvider;
import app.di.module.FeatureModule;
import app.di.module.FeedbackComponentProvider;
import app.di.module.LocalStoreProvider;
import app.di.module.ModelProvider;
import app.di.module.NetworkComponentProvider;
import app.di.module.ProxyProvider;
import app.di.module.RepositoryProvider;
import app.di.module.SchedulerComponentProvider;
import app.di.module.ServiceProvider;
import app.di.module.SessionComponentProvider;
import app.di.module.SettingsComponentProvider;
import app.di.module.StorageComponentProvider;
import app.di.module.TalvotroApiComponentProvider;
import app.di.module.ViewModelProvider;
import app.di2.AppComponent2;
import app.di.wrap3.MainDescriptionDelegate;
import app.di.wrap3.MainDescriptionPresenterImpl;
import app.di.wrap4.ObjectDescriptionDelegate;
import app.di.wrap4.ObjectDescriptionPresenterImpl;
import app.map.view.LocationMapDelegate;
import app.map.view.LocationMapPresenter;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import p1.c.a.a0.v0.a;
import ru.talvotro.advert.advert.AdvertActivity;
import ru.talvotro.advert.advert.AdvertViewModel;

/**
 * The advert screen's component, written by hand in the style of Dagger's generated code: the
 * app component's getters and AdvertModule (FeatureModule) make the view model, the feed's row
 * blueprints share the screen's click streams with the activity, and inject fills the activity's
 * fields. Each click stream is one instance per component, so a row's click reaches the activity.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAdvertComponent {

  // Each field below holds one instance for this component's life: the first get, from a blueprint
  // or from inject, creates it, and every later get returns it.
  private final Provider panoramaClicks = stream();
  private final Provider mapClicks = stream();
  private final Provider localReviewsDisclaimerClicks = stream();
  private final Provider localReviewsFooterDisclaimerClicks = stream();
  private final Provider developerFeedbackInfoClicks = stream();
  private final Provider writeLocalReviewClicks = stream();
  private final Provider verifiedAgencyDisclaimerClicks = stream();
  private final Provider costCompareTitleDisclaimerClicks = stream();
  private final Provider parameterDisclaimerClicks = stream();
  private final Provider parameterClicks = stream();
  private final Provider openAdvertClicks = stream();
  private final Provider addToFavoritesClicks = stream();
  private final Provider galleryFragmentClicks = stream();
  private final Provider complaintClicks = stream();
  private final Provider openMoreLocalReviewsClicks = stream();
  private final Provider projectDeclarationClicks = stream();
  private final Provider areaRatingClicks = stream();
  private final Provider openCompareStatsClicks = stream();

  // Kept for inject and the favourites lambda, which cast it to AppComponent2 to reach members
  // that AdvertDependencies does not declare; any other implementation fails there with
  // ClassCastException.
  private final AdvertDependencies advertDependencies;
  private final Provider<AdvertViewModel> viewModelProvider;
  private final Provider<ItemBinder> itemBinderProvider;
  private final Provider adapterPresenterProvider;
  private final Provider dismissConsumerProvider;
  private final Provider dialogCreatorProvider;

  private DaggerAdvertComponent(FeatureModule advertModule, AdvertDependencies advertDependencies) {
    this.advertDependencies = advertDependencies;
    // Each app-component getter is wrapped as its own Provider. accountInteractorProvider,
    // featuresProvider and schedulersProvider go to more than one factory below, so those
    // consumers read through the same wrapper.
    Provider accountInteractorProvider = new ApiComponentProvider(advertDependencies);
    Provider featuresProvider = new SchedulerComponentProvider(advertDependencies);
    Provider schedulersProvider = new ConfigComponentProvider(advertDependencies);
    Provider itemSourceProvider = new ApiServiceProvider(advertModule,
        new TalvotroApiComponentProvider(advertDependencies), schedulersProvider,
        new FeedbackComponentProvider(advertDependencies));
    // contextHolderProvider goes both into the converter factory and into the view model factory.
    Provider contextHolderProvider = new LocalStoreProvider(advertModule);
    Provider advertConverterProvider = new ServiceProvider(advertModule, contextHolderProvider,
        new ModelProvider(advertModule), accountInteractorProvider, featuresProvider);
    Provider viewModelFactoryProvider = new ViewModelProvider(advertModule,
        new NetworkComponentProvider(advertDependencies), schedulersProvider, itemSourceProvider,
        new ErrorConverterComponentProvider(advertDependencies), advertConverterProvider,
        () -> ((AppComponent2) advertDependencies).favoritesInteractorProvider.get(),
        accountInteractorProvider, new ContextComponentProvider(advertDependencies),
        new SessionComponentProvider(advertDependencies), new StorageComponentProvider(advertDependencies),
        new SettingsComponentProvider(advertDependencies), featuresProvider, contextHolderProvider,
        new ActivityContextProvider(advertModule), new AnalyticsComponentProvider(advertDependencies));
    // Not wrapped in DoubleCheck, unlike the item binder; inject calls get once per injection.
    viewModelProvider = new RepositoryProvider(advertModule, viewModelFactoryProvider);
    dismissConsumerProvider = new ComponentLinkProvider(advertModule);
    // Built from the same dismissConsumerProvider that inject reads into the activity's
    // dismissConsumer field.
    dialogCreatorProvider = new ProxyProvider(advertModule, dismissConsumerProvider);

    // 25 is the count of single providers added below and 0 the count of collection providers;
    // Dagger's SetFactory sizes its lists from these, so keep the first number equal to the
    // addProvider calls.
    SetFactory.Builder<ItemBlueprint<?, ?>> blueprints = SetFactory.builder(25, 0);
    blueprints.addProvider(new app.advert.detail.feature.advert.DelegatingFactory(
        (Provider) app.advert.detail.feature.advert.EmptyFactory.SingletonHolder.INSTANCE));
    // Gallery rows get galleryFragmentClicks, the same instance inject assigns to
    // galleryFragmentClick.
    blueprints.addProvider(new app.advert.detail.feature.gallery.DelegatingFactory(
        (Provider) new app.advert.detail.feature.gallery.ValueFactory(galleryFragmentClicks)));
    // Lambda providers build a new delegate and presenter on every get instead of going through a
    // factory class.
    blueprints.addProvider(() -> new MainDescriptionDelegate(new MainDescriptionPresenterImpl()));
    blueprints.addProvider(new app.advert.detail.feature.address.DelegatingFactory(
        (Provider) app.advert.detail.feature.address.EmptyFactory.SingletonHolder.INSTANCE));
    blueprints.addProvider(new app.di.station.WrapperFactory(app.di.station.EmptyFactory.InstanceHolder.INSTANCE));
    // Sets the presenter's two fields from panoramaClicks and mapClicks, the same instances inject
    // assigns to panoramaOpenClicks and mapOpenClicks, so a tap in the map row reaches the
    // activity.
    blueprints.addProvider(() -> {
      LocationMapPresenter presenter = new LocationMapPresenter();
      presenter.panoramaClickSubject = (a) panoramaClicks.get();
      presenter.mapClickSubject = (a) mapClicks.get();
      return new LocationMapDelegate(presenter);
    });
    blueprints.addProvider(() -> new ObjectDescriptionDelegate(new ObjectDescriptionPresenterImpl()));
    blueprints.addProvider(new mobile.app.advert.detail.feature.profile.ResultWrapperFactory(
        mobile.app.advert.detail.feature.profile.EmptyProviderFactory.Holder.INSTANCE));
    blueprints.addProvider(new app.di.wrap5.WrapperFactory(
        new app.di.wrap5.PairStateFactory(parameterDisclaimerClicks, parameterClicks)));
    blueprints.addProvider(new mobile.app.advert.detail.feature.chat.ResultWrapperFactory(
        mobile.app.advert.detail.feature.chat.EmptyProviderFactory.Holder.INSTANCE));
    // Where a factory takes several click instances, as here with three, they go in the order its
    // constructor reads them; with raw Provider types a swap still compiles, so keep that order.
    blueprints.addProvider(new app.di.wrap2.AdapterFactory(new app.di.wrap2.AdapterStateFactory(
        localReviewsFooterDisclaimerClicks, writeLocalReviewClicks, openMoreLocalReviewsClicks)));
    blueprints.addProvider(new app.advert.detail.feature.costcompare.DelegatingFactory(
        (Provider) new app.advert.detail.feature.costcompare.ValueFactory(costCompareTitleDisclaimerClicks)));
    blueprints.addProvider(new app.advert.detail.feature.comparestats.DelegatingFactory(
        (Provider) new app.advert.detail.feature.comparestats.ValueFactory(openCompareStatsClicks)));
    blueprints.addProvider(new mobile.app.advert.detail.feature.search.ResultWrapperFactory(
        new mobile.app.advert.detail.feature.search.PagedFactory(verifiedAgencyDisclaimerClicks)));
    blueprints.addProvider(new app.advert.detail.feature.complaint.DelegatingFactory(
        (Provider) new app.advert.detail.feature.complaint.ValueFactory(complaintClicks)));
    blueprints.addProvider(new app.advert.detail.feature.developmentdescription.DelegatingFactory(
        (Provider) app.advert.detail.feature.developmentdescription.EmptyFactory.SingletonHolder.INSTANCE));
    blueprints.addProvider(new app.advert.detail.feature.developmentparticipant.DelegatingFactory(
        (Provider) app.advert.detail.feature.developmentparticipant.EmptyFactory.SingletonHolder.INSTANCE));
    blueprints.addProvider(new mobile.app.advert.detail.feature.stock.ResultWrapperFactory(
        new mobile.app.advert.detail.feature.stock.PagedFactory(projectDeclarationClicks)));
    blueprints.addProvider(new app.advert.detail.feature.developerfeedback.DelegatingFactory(
        (Provider) app.advert.detail.feature.developerfeedback.EmptyFactory.SingletonHolder.INSTANCE));
    blueprints.addProvider(new app.advert.detail.feature.developerfeedbackinfo.DelegatingFactory(
        (Provider) new app.advert.detail.feature.developerfeedbackinfo.ValueFactory(developerFeedbackInfoClicks)));
    // openAdvertClicks and addToFavoritesClicks both go to this one row factory.
    blueprints.addProvider(new app.di.feature.map.ResultWrapperFactory(
        new app.di.feature.map.MultiSourceFactory(openAdvertClicks, addToFavoritesClicks)));
    blueprints.addProvider(new app.data.repo.RepoFactory(app.data.repo.RepoSingletonFactory.Holder.INSTANCE));
    blueprints.addProvider(() -> new app.data.store.DividerDelegate(new app.data.store.module.DividerModule().providePresenter()));
    blueprints.addProvider(() -> new app.ads.adfox.banner.AdfoxBannerDelegate(new app.ads.adfox.banner.AdfoxBannerPresenterImpl()));
    // The third argument is a new stream() not held in a field, so inject has no reference to it.
    blueprints.addProvider(new app.velnolia.ui.WrapperFactory(
        new app.velnolia.ui.StateFactory(localReviewsDisclaimerClicks, areaRatingClicks, stream())));
    // Dagger's SetFactory builds a new set on each get, asking every provider above in turn.
    Provider<Set<ItemBlueprint<?, ?>>> blueprintsProvider = blueprints.build();
    // DoubleCheck makes the item binder one instance per component, so the activity's itemBinder
    // and the one behind the adapter presenter provider are the same object.
    itemBinderProvider = DoubleCheck.provider((Provider) new p1.c.a.t.b(blueprintsProvider));
    adapterPresenterProvider = p1.b.a.a.a.a((Provider) itemBinderProvider);
  }

  // Returns a provider whose first get calls the no-argument constructor and whose later gets
  // return that object; DoubleCheck locks on the first get, so two threads racing there still
  // share one instance.
  private static Provider stream() {
    return DoubleCheck.provider(a::new);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Assigns every field from this component. Calling inject again with the same component hands
  // the new activity the same click instances and item binder.
  public void inject(AdvertActivity instance) {
    AppComponent2 component = (AppComponent2) advertDependencies;
    instance.viewModel = viewModelProvider.get();
    instance.adapterPresenter = (com.fenrozo.konveyor.adapter.AdapterPresenter) adapterPresenterProvider.get();
    instance.itemBinder = itemBinderProvider.get();
    // linkHandler (app.di.LinkIntentResolver) waits in src/pending with SavedSearchResultActivity; the screen reads it nowhere.
    instance.activityIntentFactory = component.activityIntentFactory();
    // checkNotNull throws NullPointerException with this message if the getter returns null, and
    // injection then stops part way with the earlier fields already set.
    instance.accountInteractor = Preconditions.checkNotNull(component.getAccountInteractor(),
        "Cannot return null from a non-@Nullable component method");
    instance.features = Preconditions.checkNotNull(component.features(),
        "Cannot return null from a non-@Nullable component method");
    instance.dialogFactory = (app.ui.DialogCreator) dialogCreatorProvider.get();
    instance.panoramaOpenClicks = (a) panoramaClicks.get();
    instance.mapOpenClicks = (a) mapClicks.get();
    instance.solvoLixDisclaimerClick = (a) localReviewsDisclaimerClicks.get();
    instance.solvoLixFooterDisclaimerClick = (a) localReviewsFooterDisclaimerClicks.get();
    instance.developerDisclaimerClick = (a) developerFeedbackInfoClicks.get();
    instance.writeLocalReviewAction = (a) writeLocalReviewClicks.get();
    instance.verifiedAgencyDisclaimerClick = (a) verifiedAgencyDisclaimerClicks.get();
    instance.costCompareTitleDisclaimerClick = (a) costCompareTitleDisclaimerClicks.get();
    instance.parameterDisclaimerClick = (a) parameterDisclaimerClicks.get();
    instance.parameterClick = (a) parameterClicks.get();
    instance.openAdvertClick = (a) openAdvertClicks.get();
    instance.addToFavoritesClick = (a) addToFavoritesClicks.get();
    instance.dismissConsumer = (a) dismissConsumerProvider.get();
    instance.galleryFragmentClick = (a) galleryFragmentClicks.get();
    instance.complaintAction = (a) complaintClicks.get();
    instance.openMoreSolvoLixClick = (a) openMoreLocalReviewsClicks.get();
    instance.projectDeclarationClick = (a) projectDeclarationClicks.get();
    instance.velnoLiaClick = (a) areaRatingClicks.get();
    instance.openCompareStats = (a) openCompareStatsClicks.get();
  }

  // Both setters reject null at once. build then throws IllegalStateException if either setter was
  // never called. Setter order doesn't matter, and a second call replaces the first value.
  public static final class Builder {
    private AdvertDependencies advertDependencies;
    private FeatureModule advertModule;

    private Builder() {
    }

    public Builder advertDependencies(AdvertDependencies advertDependencies) {
      this.advertDependencies = Preconditions.checkNotNull(advertDependencies);
      return this;
    }

    public Builder advertModule(FeatureModule advertModule) {
      this.advertModule = Preconditions.checkNotNull(advertModule);
      return this;
    }

    public DaggerAdvertComponent build() {
      Preconditions.checkBuilderRequirement(advertModule, FeatureModule.class);
      Preconditions.checkBuilderRequirement(advertDependencies, AdvertDependencies.class);
      return new DaggerAdvertComponent(advertModule, advertDependencies);
    }
  }
}

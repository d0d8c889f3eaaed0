package app.di2;

import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.fenrozo.android.analytics.inhouse_transport.InHouseAnalyticsWatchDog;
import com.fenrozo.android.analytics.statsd.StatsdRecord;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.injection.Scope;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import kotlin.Pair;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.talvotro.api.TalvotroApi;
import ru.talvotro.api.error.TypedErrorThrowableConverter;
import ru.talvotro.migrated_database.room.MigrationDataBase;
import ru.talvotro.viewed_advert.MitaBexDataBase;
/* Waits for its classes: remove these two comment lines once they compile.

import app.ActivityRouterFactory;
*/
import app.di.AppIntentFactory;
import app.navigation.Routable;
import app.di.LinkIntentResolver;
import app.AppNavigator;
/* Waits for its classes: remove these two comment lines once they compile.
import app.AppNavigatorFactory;
*/
import app.di.AppDependencies;
import app.account.AccountInteractor;
import app.account.AccountManagerStorage;
import app.account.AccountStorageFactory;
import app.account.AccountStorage;
import app.account.AuthRetrier;
import app.account.ApiClientFactory;
import app.account.AuthRetryHandler;
import app.account.SocialTypeConverter;
/* Waits for its classes: remove these two comment lines once they compile.
import app.account.SocialTypeConverterFactory;
*/
import app.account.di.AuthModule;
import app.account.di.SessionProvider;
import app.account.di.AccountManagerProvider;
import app.crashreport.CrashReporter2;
import app.crashreport.WrapperFactory;
/* Waits for its classes: remove these two comment lines once they compile.
import app.di2.network.AnalyticsInterceptorsFactory;
import app.events.server.EventsRepository;
import app.events.server.EventsRepositoryImpl;
import app.events.server.EventsRepositoryImplFactory;
import app.events.server.ServerEventsTracker;
import app.events.server.ServerEventsTrackerFactory;
import app.features.ApiRemoteFeaturesSource;
import app.features.ApiRemoteFeaturesSourceFactory;
import app.features.FeaturesDependencies;
import app.features.RemoteFeaturesSource;
import app.features.RemoteFeaturesStartup;
import app.features.RemoteFeaturesStartupFactory;
*/
import app.favorites.FavoritesApiFactory;
import app.favorites.FavoritesBridge;
import app.favorites.FavoritesInteractor;
import app.favorites.FavoritesPresenterFactory;
import app.favorites.FavouritesInteractor;
import app.features.StorageFeatures;
// Background work: the analytics transports, the toggles fetched at start, crash reports.
import app.analytics.ClickstreamAnalyticsTracker;
import app.analytics.GoogleAnalyticsTracker;
import app.analytics.StatsdAnalyticsTracker;
import app.clickstream.network.StatsdRecordStorage;
import com.platform.android.analytics.transport.EventSender;
import app.crashreport.CrashReporter;
import app.di.bindings.ServiceHolderFactory;
import app.di.bindings.ToggleMonitor;
import app.features.RemoteFeaturesSource;
import app.features.SearchControllerFactory;
import app.features.SearchRepositoryFactory;
import app.inject.core.cache.CacheItemFactory;
import app.inject.core.network.NetworkItemFactory;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.JsonObject;
import com.platform.android.analytics.AnalyticsTracker;
import shared.common.core.analytics.statsd.StatsdConfig;
import app.core.di.Adjust;
import app.core.di.AnalyticsSetup;
import app.core.di.AnalyticsSetupFactory;
import app.di.core.HostFactory;
import app.di.core.HostImpl;
import app.di.core.ServiceConfig;
import app.di.modules.AnalyticsInitializer;
import app.di.modules.CoordinatorFactory;
import app.di.modules.AppInitializer;
import app.di.modules.BuildInfoInitializer;
import app.di.modules.ThrottlerFactory;
/* Waits for its classes: remove these two comment lines once they compile.
import app.init.ErrorHandlerTaskFactory;
*/
import app.di.modules.LaunchCounterInitializer;
import app.di.modules.ResultFactory;
import app.di.modules.MigrationInitializer;
import app.di.modules.NavigatorFactory;
/* Waits for its classes: remove these two comment lines once they compile.
import app.init.LoggerInitializerFactory;
import app.init.LoggingTaskFactory;
import app.init.SchedulerTaskFactory;
*/
import app.di.modules.PushInitializer;
import app.di.modules.ScreenFactory;
import app.di.bindings.info.VersionInfoFactory;
import app.di.factory.CsrfHeaderProvider;
import app.di.factory.SettingsScreenFactory;
import app.di.modules.ControllerFactory;
import app.di.providers5.NameProvidesFactory;
import app.di.providers5.StorageProvidesFactory;
import app.inject.data.RootFactory;
import app.inject.data.repo.CacheStoreFactory;
import app.inject.data.repo.EntryFactory;
import app.inject.data.repo.HelperFactory;
import app.inject.data.repo.NetworkFactory;
import app.inject.data.repo.QueryFactory;
import app.inject.guest.GuestInteractor;
import app.di.modules.RouterFactory;
import app.di.modules.StartupTask;
import app.di.modules.MitaBexInitializer;
import app.di.modules.ObserverFactory;
/* Waits for its classes: remove these two comment lines once they compile.
import app.init.transport.config.EndpointProviderFactory;
import app.init.transport.inhouse.ClientConfiguratorFactory;
import app.init.transport.inhouse.InHouseEventsApi;
import app.init.transport.inhouse.InHouseEventsApiFactory;
import app.init.transport.statsd.StatsdEventsApi;
import app.init.transport.statsd.StatsdEventsApiFactory;
import app.navigation.ActivityRouter;
import app.navigation.IntentFactory;
import app.navigation.Navigator;
*/
import app.navigation.Navigable;
import app.favorites.migration.FavoritesMigrator;
import app.database.favourites.FavoriteDao;
import app.database.module.DatabaseModule;
import app.database.module.FavouriteDaoFactory;
import app.database.module.ManagerFactory;
import app.database.module.MigrationDatabaseFactory;
import app.network.json.GsonResultDeserializer;
import app.network.di.ApiModule;
import app.network.di.GsonModule;
import app.network.di.HttpClientModule;
import app.network.di.ApiFactory;
import app.network.di.ErrorConverterFactory;
import app.network.di.SettingsFactory;
import app.network.di.InterceptorSetFactory;
import app.network.di.ClientFactory;
/* Waits for its classes: remove these two comment lines once they compile.
import app.network.di.ProvideOkHttpClientFactory;
import app.network.di.ProvideRequestLoggerFactory;
*/
import app.network.di.ServiceFactory;
import app.network.di.RetrofitFactory;
import app.network.headers.HeaderProvider;
import app.network.headers.HeaderInterceptor;
/* Waits for its classes: remove these two comment lines once they compile.
import app.network.headers.impl.DefaultHeaderProvider;
import app.network.headers.impl.DefaultHeaderProviderFactory;
*/
import app.network.rpc.HttpApi;
import app.network.rpc.RequestCustomizer;
import app.notifications.di.PushRepository;
import app.notifications.di.PushRepositoryImpl;
import app.notifications.di.TalvotroServiceProvider;
import app.preferences.AppPreferences;
import app.preferences.di.PreferencesModule;
import app.preferences.di.RepositoryProvider;
import app.preferences.di.PreferenceStorageProvider;
import app.preferences.di.PreferencesProvider;
/* Waits for its classes: remove these two comment lines once they compile.
import app.region.RegionProvider;
import app.region.RegionProviderFactory;
*/
import app.inject.data.MetaProvider;
/* Waits for its classes: remove these two comment lines once they compile.
import app.request.RequestParamsFactory;
import app.request.params.DeviceProvider;
import app.request.params.DeviceProviderFactory;
import app.inject.data.repo.OsVersionProvider;
import app.request.params.OsVersionProviderFactory;
import app.inject.data.repo.PlatformProvider;
import app.request.params.PlatformProviderFactory;
*/
import app.inject.data.repo.ReleaseProvider;
/* Waits for its classes: remove these two comment lines once they compile.
import app.request.params.ReleaseProviderFactory;
*/
import app.inject.data.repo.TokenProvider;
/* Waits for its classes: remove these two comment lines once they compile.
import app.request.params.TokenProviderFactory;
*/
import app.inject.data.repo.VersionProvider;
/* Waits for its classes: remove these two comment lines once they compile.
import app.request.params.VersionProviderFactory;
*/
import app.mitabex.MitaBexDao;
import app.mitabex.MitaBexEvents;
import app.mitabex.MitaBexPresenterFactory;
import app.mitabex.MitaBexManager;
import app.mitabex.MitaBexServiceFactory;
import app.mitabex.MitaBexRepository;
import app.mitabex.di.ViewedAdvertDaoProvider;
import app.mitabex.di.MitaBexDatabaseProvider;
/* Waits for its classes: remove these two comment lines once they compile.

import com.platform.android.Features;
import com.platform.android.adevents.AdEventsClient;
import com.platform.android.adevents.AdEventsClientImpl;
import com.platform.android.adevents.AdEventsClientImplFactory;
import com.platform.android.adevents.AdEventsSender;
import com.platform.android.adevents.AdEventsSenderImpl;
import com.platform.android.adevents.AdEventsSenderImplFactory;
import com.platform.android.adevents.AdEventsTracker;
import com.platform.android.adevents.AdEventsTrackerFactory;
import com.platform.android.analytics.AnalyticsTracker;
import com.platform.android.analytics.inhouse.ClickstreamAnalyticsTrackerFactory;
import com.platform.android.analytics.inhouse.ClickstreamProcessor;
import com.platform.android.analytics.inhouse.ClickstreamProcessorsFactory;
import com.platform.android.analytics.inhouse.ClickstreamTracker;
import app.clickstream.di.ClickstreamTrackerFactory;
import com.platform.android.analytics.inhouse.InHouseEncryptedStorageFactory;
import com.platform.android.analytics.inhouse.InHouseFileStorageFactory;
import com.platform.android.analytics.inhouse.InHouseMemoryStorageFactory;
import com.platform.android.analytics.inhouse.InHouseRecordStorageFactory;
import com.platform.android.analytics.inhouse.InHouseSettingsStorageFactory;
import com.platform.android.analytics.inhouse.InHouseStorageConverterFactory;
import com.platform.android.analytics.session.SessionIdProvider;
import com.platform.android.analytics.session.SessionIdProviderImpl;
import com.platform.android.analytics.session.SessionIdProviderImplFactory;
import com.platform.android.analytics.statsd.StatsdAnalyticsTrackerFactory;
import com.platform.android.analytics.statsd.StatsdEncryptedStorageFactory;
import com.platform.android.analytics.statsd.StatsdFileStorageFactory;
import app.statsd.di.StatsdMemoryStorageFactory;
import com.platform.android.analytics.statsd.StatsdNetworkClient;
import com.platform.android.analytics.statsd.StatsdNetworkClientFactory;
import com.platform.android.analytics.statsd.StatsdRecordStorageFactory;
import com.platform.android.analytics.statsd.StatsdSettings;
import com.platform.android.analytics.statsd.StatsdSettingsFactory;
import app.statsd.di.StatsdSettingsStorageFactory;
import com.platform.android.analytics.statsd.StatsdStorageConverterFactory;
import com.platform.android.analytics.statsd.StatsdTracker;
import com.platform.android.analytics.statsd.StatsdTrackerFactory;
import app.clickstream.network.EncryptedStorage;
import com.platform.android.analytics.transport.EventSender;
import app.clickstream.network.FileStorage;
import app.clickstream.network.InMemoryStorage;
import app.clickstream.network.InterceptingOkHttpClientFactory;
import com.platform.android.analytics.transport.OkHttpClientFactory;
import com.platform.android.analytics.transport.RecordStorage;
import app.clickstream.network.SettingsStorage;
import app.clickstream.network.StorageConverter;
import com.platform.android.appevents.AppEventsClient;
import com.platform.android.appevents.AppEventsClientImpl;
import com.platform.android.appevents.AppEventsClientImplFactory;
import com.platform.android.appevents.AppEventsConverter;
import com.platform.android.appevents.AppEventsConverterFactory;
import com.platform.android.appevents.AppEventsSender;
import com.platform.android.appevents.AppEventsSenderImpl;
import com.platform.android.appevents.AppEventsSenderImplFactory;
import com.platform.android.appevents.AppEventsTracker;
import com.platform.android.appevents.AppEventsTrackerFactory;
*/
import com.platform.android.analytics.AnalyticsTracker;
import com.platform.android.device.DeviceIdProvider;
/* Waits for its classes: remove these two comment lines once they compile.
import com.platform.android.network.api.ApiBuilder;
import com.platform.android.network.api.ClientConfigurator;
import com.platform.android.network.api.EndpointProvider;
import com.platform.android.network.api.NetworkConfig;
import com.platform.android.remote.rpc.RpcClient;
*/
import app.di.providers5.InjectionModule;
/* Waits for its classes: remove these two comment lines once they compile.
import com.platform.android.setup.di.ProvideAnalyticsFactory;
import com.platform.android.setup.di.ProvideDeviceIdFactory;
import com.platform.android.setup.di.ProvideDeviceIdProviderFactory;
import com.platform.android.time.TimeSource;
import com.platform.android.toggles.TogglesAnalytics;
import com.platform.android.toggles.TogglesAnalyticsFactory;
import com.platform.android.toggles.TogglesManager;
*/
import app.di.bindings.ToggleSync;
/* Waits for its classes: remove these two comment lines once they compile.
import com.platform.android.toggles.di.TogglesStorageFactory;
*/
import app.ui.res.BuildInfo;
import app.ui.res.DeviceInfo;
/* Waits for its classes: remove these two comment lines once they compile.
import app.ui.res.KeyProvider;
*/
import app.ui.res.Schedulers;
import com.platform.android.util.preferences.Preferences;
/* Waits for its classes: remove these two comment lines once they compile.

import proto.clickstream.model.ClickStreamEvent;

*/
/**
 * Implements AppComponent by wiring every binding into a Provider field in the constructor.
 * DoubleCheck fields are per-component singletons, SingleCheck fields are memoized without
 * locking, and bare factories build anew on every get(). The module fields are kept because some
 * accessor methods call the modules directly.
 */
public final class AppComponent2 implements AppComponent {

  /*
   * Lines that wait for their classes stay in comment blocks, in their place; each part
   * removes the two comment lines around its lines once they compile.
   */

  public final GsonModule gsonModule;
  public final NullStorageProvider remoteModule;
  public final HttpClientModule clientFactory;
  public final ApiModule apiModule;
  public final FeaturesModule appModule;
/* Waits for its classes: remove these two comment lines once they compile.
  public Provider<InMemoryStorage<ClickStreamEvent>> inHouseMemoryStorageProvider;
*/
  public Provider<Application> applicationProvider;
/* Waits for its classes: remove these two comment lines once they compile.
  public Provider<FileStorage> inHouseFileStorageProvider;
*/
  public Provider<Context> contextProvider;
  public Provider<SharedPreferences> sharedPreferencesProvider;
  public Provider<p1.c.a.a0.x0.a> preferencesProvider;
/* Waits for its classes: remove these two comment lines once they compile.
  public Provider<SettingsStorage> inHouseSettingsStorageProvider;
  public Provider<StorageConverter<ClickStreamEvent>> inHouseConverterProvider;
  public Provider<KeyProvider> keyProvider;
  public Provider<EncryptedStorage<ClickStreamEvent>> inHouseEncryptedStorageProvider;
  public Provider<EndpointProvider> endpointProvider;
  public Provider<ClientConfigurator> clientConfiguratorProvider;
  public Provider<NetworkConfig> networkConfigProvider;
  public Provider<ApiBuilder> apiBuilderProvider;
  public Provider<InHouseEventsApi> inHouseEventsApiFactory;
  public Provider<EventSender> inHouseSenderProvider;
*/
  public Provider<AccountManager> accountManagerProvider;
  public Provider<AccountManagerStorage> accountManagerStorageFactory;
  public Provider<AccountStorage> accountStorageProvider;
/* Waits for its classes: remove these two comment lines once they compile.
  public Provider<ClickstreamTracker.Settings> clickstreamSettingsProvider;
*/
  public Provider<DeviceInfo> deviceInfoProvider;
  public Provider<ToggleSync> togglesStorageProvider;
  public Provider<StorageFeatures> storageFeaturesProvider;
  public Provider<AppNavigator> featuresProvider;
/* Waits for its classes: remove these two comment lines once they compile.
  public Provider<Set<ClickstreamProcessor>> clickstreamProcessorsProvider;
  public Provider<TimeSource> timeSourceProvider;
  public Provider<ClickstreamTracker> clickstreamTrackerProvider;
*/
  public Provider<Schedulers> schedulersProvider;
/* Waits for its classes: remove these two comment lines once they compile.
  public Provider<InMemoryStorage<StatsdRecord>> statsdMemoryStorageProvider;
  public Provider<FileStorage> statsdFileStorageProvider;
  public Provider<SettingsStorage> statsdSettingsStorageProvider;
  public Provider<StorageConverter<StatsdRecord>> statsdConverterProvider;
  public Provider<EncryptedStorage<StatsdRecord>> statsdEncryptedStorageProvider;
  public Provider<StatsdEventsApi> statsdEventsApiFactory;
  public Provider<EventSender> statsdSenderProvider;
  public Provider<StatsdSettings> statsdSettingsProvider;
*/
  public Provider<BuildInfo> buildInfoProvider;
  public Provider<app.navigation.Linkable> debugActivityIntentFactoryProvider;
/* Waits for its classes: remove these two comment lines once they compile.
  public Provider<SessionIdProviderImpl> sessionIdProviderImplFactory;
  public Provider<SessionIdProvider> sessionIdProvider;
  public Provider<StatsdTracker> statsdTrackerProvider;
*/
  public Provider<String> appEventsApiKeyProvider;
  public Provider<String> appEventsAppIdProvider;
  public Provider<DeviceIdProvider> deviceIdProvider;
  public Provider<String> deviceIdValueProvider;
  public Provider<AnalyticsSetup> appEventsClientImplFactory;
  public Provider<Adjust> appEventsClientProvider;
/* Waits for its classes: remove these two comment lines once they compile.
  public Provider<AppEventsConverter> appEventsConverterProvider;
  public Provider<AppEventsSenderImpl> appEventsSenderImplFactory;
  public Provider<AppEventsSender> appEventsSenderProvider;
  public Provider<AppEventsTracker> appEventsTrackerFactory;
  public Provider<AnalyticsTracker> appEventsAnalyticsTrackerProvider;
*/
  public Provider<Integer> adEventsIdProvider;
  public Provider<List<Pair<Integer, String>>> adEventsMappingProvider;
  public Provider<HostImpl> adEventsClientImplFactory;
  public Provider<ServiceConfig> adEventsClientProvider;
/* Waits for its classes: remove these two comment lines once they compile.
  public Provider<AdEventsSenderImpl> adEventsSenderImplFactory;
  public Provider<AdEventsSender> adEventsSenderProvider;
  public Provider<AdEventsTracker> adEventsTrackerFactory;
*/
  public Provider<RequestCustomizer> requestCustomizerProvider;
  public Provider<Set<HeaderProvider>> headerProvidersProvider;
  public Provider<Interceptor> headersInterceptorProvider;
  public Provider<HeaderInterceptor> requestLoggerProvider;
  public Provider<OkHttpClient> okHttpClientProvider;
  public Provider<Gson> gsonProvider;
  public Provider<HttpApi> httpApiProvider;
/* Waits for its classes: remove these two comment lines once they compile.
  public Provider<DeviceProvider> deviceParamProvider;
*/
  public Provider<ReleaseProvider> releaseParamProvider;
  public Provider<AppPreferences> appPreferencesProvider;
/* Waits for its classes: remove these two comment lines once they compile.
  public Provider<RegionProvider> regionProvider;
*/
  public Provider<VersionProvider> versionParamProvider;
  public Provider<TokenProvider> tokenParamProvider;
  public Provider<MetaProvider> requestParamsProvider;
  public Provider<p1.c.a.s.a.b<com.google.gson.JsonElement>> rpcClientProvider;
  public Provider<GsonResultDeserializer> resultDeserializerProvider;
  public Provider<TalvotroApi> apiProvider;
  public Provider<SocialTypeConverter> socialTypeConverterProvider;
  public Provider<Resources> resourcesProvider;
  public Provider<TypedErrorThrowableConverter> errorConverterProvider;
  public Provider<AccountInteractor> accountInteractorProvider;
/* Waits for its classes: remove these two comment lines once they compile.
  public Provider<EventsRepositoryImpl> eventsRepositoryImplFactory;
  public Provider<EventsRepository> eventsRepositoryProvider;
  public Provider<ServerEventsTracker> serverEventsTrackerFactory;
  public Provider<AnalyticsTracker> serverAnalyticsTrackerProvider;
  public Provider<ActivityRouter> activityRouterProvider;
*/
  public Provider<CrashReporter2> crashReporterImplFactory;
/* Waits for its classes: remove these two comment lines once they compile.
  public Provider<AppNavigator> appNavigatorFactory;
  public Provider<Navigator> navigatorProvider;
*/
  public Provider<PushRepositoryImpl> pushRepositoryImplFactory;
  public Provider<PushRepository> pushRepositoryProvider;
  public Provider<AppIntentFactory> appIntentsFactory;
  public Provider<Routable> intentFactoryProvider;
  public Provider<AuthRetrier> authRetrierFactory;
  public Provider<AuthRetryHandler> authRetryHandlerProvider;
  public Provider<MitaBexDataBase> mitaBexDbProvider;
  public Provider<MitaBexDao> mitaBexDaoProvider;
  public Provider<MitaBexEvents> mitaBexEventsProvider;
  public Provider<MitaBexManager> mitaBexManagerFactory;
  public Provider<MitaBexRepository> mitaBexRepositoryProvider;
/* Waits for its classes: remove these two comment lines once they compile.
  public Provider<OkHttpClient> analyticsHttpClientProvider;
  public Provider<Set<Interceptor>> analyticsInterceptorsProvider;
  public Provider<OkHttpClient> interceptingHttpClientProvider;
  public Provider<StatsdNetworkClient> statsdNetworkClientProvider;
  public Provider<StartupTask> loggingTaskProvider;
*/
  public Provider<LinkIntentResolver> appLinkResolverFactory;
  public Provider<Navigable> linkResolverProvider;
  public Provider<PushInitializer> pushInitializerFactory;
  public Provider<StartupTask> pushTaskProvider;
  public Provider<app.notifications.di.PushTokenHandler> pushTokenRegistrarProvider;
  public Provider<StartupTask> errorHandlerTaskProvider;
  public Provider<StartupTask> schedulerTaskProvider;
  public Provider<Set<StartupTask>> startupTasksProvider;
  public Provider<MigrationDataBase> migrationDbProvider;
  public Provider<FavoriteDao> favoriteDaoProvider;
  public Provider<FavouritesInteractor> favoritesRepositoryFactory;
  public Provider<FavoritesInteractor> favoritesInteractorProvider;
  public Provider<FavoritesMigrator> favoritesMigratorProvider;
  public Provider<MigrationInitializer> migrationInitializerFactory;
  public Provider<AppInitializer> migrationInitializerProvider;
  public Provider<AnalyticsInitializer> analyticsInitializerFactory;
  public Provider<AppInitializer> analyticsInitializerProvider;
/* Waits for its classes: remove these two comment lines once they compile.
  public Provider<AppInitializer> loggerInitializerProvider;
*/
  public Provider<Boolean> debugEnabledProvider;
  public Provider<BuildInfoInitializer> buildInfoInitializerFactory;
  public Provider<AppInitializer> buildInfoInitializerProvider;
/* Waits for its classes: remove these two comment lines once they compile.
  public Provider<FeaturesDependencies> featuresDependenciesProvider;
  public Provider<TogglesManager> togglesManagerProvider;
  public Provider<ApiRemoteFeaturesSource> remoteFeaturesSourceFactory;
  public Provider<TogglesAnalytics> togglesAnalyticsFactory;
  public Provider<RemoteFeaturesStartup> remoteFeaturesStartupFactory;
*/
  public Provider<LaunchCounterInitializer> launchCounterInitializerFactory;
  public Provider<AppInitializer> launchCounterInitializerProvider;
  public Provider<MitaBexInitializer> mitaBexInitializerFactory;
  public Provider<AppInitializer> mitaBexInitializerProvider;
  public Provider<Set<AppInitializer>> appInitializersProvider;
  public Provider<AppDependencies> appStartupProvider;
  // Background work, over the trackers and senders the app has (in place of the analytics SDK's
  // lines that wait above): events are stored, and the watch dog has their tasks send them.
  public Provider<StatsdRecordStorage<JsonObject>> inHouseRecordStorageProvider;
  public Provider<StatsdRecordStorage<StatsdRecord>> statsdRecordStorageProvider;
  public Provider<StatsdConfig> statsdConfigProvider;
  public Provider<AnalyticsTracker> clickstreamAnalyticsTrackerProvider;
  public Provider<AnalyticsTracker> statsdAnalyticsTrackerProvider;
  public Provider<AnalyticsTracker> adEventsAnalyticsTrackerProvider;
  public Provider<Set<AnalyticsTracker>> analyticsTrackersProvider;
  public Provider<p1.c.a.i.c> analyticsProvider;
  public Provider<CrashReporter> crashReporterProvider;
  public Provider<p1.c.a.x.a.e> shortTaskSchedulerProvider;
  public Provider<EventSender> clickstreamFlusherProvider;
  public Provider<EventSender> statsdFlusherProvider;
  public Provider<InHouseAnalyticsWatchDog> watchDogProvider;
  public Provider<StartupTask> watchDogTaskProvider;
  public Provider<ToggleMonitor> toggleMonitorProvider;
  public Provider<RemoteFeaturesSource> remoteFeaturesSourceProvider;
  public Provider<AppInitializer> remoteFeaturesStartupProvider;

  public AppComponent2(FeaturesModule appModule, /* AnalyticsNetworkModule analyticsNetworkModule, */ AuthModule authModule,
      PreferencesModule preferencesModule, /* FavoritesDatabaseModule favoritesDatabaseModule,
      AnalyticsConfigModule analyticsConfigModule, */ InjectionModule analyticsModule, ApiModule apiModule,
      GsonModule gsonModule, HttpClientModule clientFactory, AppServicesModule platformModule,
      NullStorageProvider remoteModule, Builder builder) {
    // Every provider field must be assigned before a later factory receives it, because a factory
    // keeps the field's value at the moment it is constructed. Moving an assignment below its
    // first use passes null into that factory. For example, analyticsProvider has to be set before
    // the push initializer, favorites interactor and toggles factories are created.
    this.gsonModule = gsonModule;
    this.remoteModule = remoteModule;
    this.clientFactory = clientFactory;
    this.apiModule = apiModule;
    this.appModule = appModule;
    // DoubleCheck keeps one instance per component and takes a lock on first creation, so every
    // consumer of a DoubleCheck field shares that object. Fields assigned a bare factory, with no
    // wrapper, build a new object on every get().
/* Waits for its classes: remove these two comment lines once they compile.
    inHouseMemoryStorageProvider = DoubleCheck.provider(InHouseMemoryStorageFactory.InstanceHolder.INSTANCE);
*/
    applicationProvider = DoubleCheck.provider(new ApplicationFactory(appModule));
/* Waits for its classes: remove these two comment lines once they compile.
    inHouseFileStorageProvider = DoubleCheck.provider(new InHouseFileStorageFactory(applicationProvider));
*/
    contextProvider = DoubleCheck.provider(new AppInstanceFactory(appModule));
    sharedPreferencesProvider =
        DoubleCheck.provider(new PreferencesProvider(preferencesModule, contextProvider));
    preferencesProvider =
        DoubleCheck.provider(new PreferenceStorageProvider(preferencesModule, sharedPreferencesProvider));
/* Waits for its classes: remove these two comment lines once they compile.
    inHouseSettingsStorageProvider = DoubleCheck.provider(new InHouseSettingsStorageFactory(preferencesProvider));
    inHouseConverterProvider = DoubleCheck.provider(InHouseStorageConverterFactory.InstanceHolder.INSTANCE);
    // One key provider feeds both the in-house and the statsd encrypted storages.
    keyProvider = DoubleCheck.provider(new ProvideKeyProviderFactory(appModule));
    inHouseEncryptedStorageProvider = DoubleCheck.provider(new InHouseEncryptedStorageFactory(
        inHouseFileStorageProvider, inHouseSettingsStorageProvider, inHouseConverterProvider, keyProvider));
    // Record storage combines the in-memory and encrypted file storages. Both are scoped, so the
    // clickstream tracker always writes through the same pair.
    inHouseRecordStorageProvider = DoubleCheck.provider(
        new InHouseRecordStorageFactory(inHouseMemoryStorageProvider, inHouseEncryptedStorageProvider));
    endpointProvider = DoubleCheck.provider(EndpointProviderFactory.InstanceHolder.INSTANCE);
    clientConfiguratorProvider = DoubleCheck.provider(ClientConfiguratorFactory.InstanceHolder.INSTANCE);
    networkConfigProvider = DoubleCheck.provider(
        new ProvideNetworkConfigFactory(analyticsNetworkModule, endpointProvider, clientConfiguratorProvider));
    apiBuilderProvider = DoubleCheck.provider(
        new ProvideApiBuilderFactory(analyticsNetworkModule, applicationProvider, networkConfigProvider));
    // The bare factory keeps its own field and is then wrapped. The raw cast stores a provider
    // typed by the concrete class as Provider<EventSender>. Generics are erased, so the compiler
    // cannot check this, and a type mismatch would surface only as a ClassCastException where the
    // value is used. The other raw casts in this constructor carry the same risk.
    inHouseEventsApiFactory = new InHouseEventsApiFactory(apiBuilderProvider);
    // The same sender instance is later given to the watch dog, so the clickstream tracker and the
    // watch dog observe one sender.
    inHouseSenderProvider = DoubleCheck.provider((Provider) inHouseEventsApiFactory);
*/
    accountManagerProvider = DoubleCheck.provider(new AccountManagerProvider(authModule, applicationProvider));
    accountManagerStorageFactory = new AccountStorageFactory(accountManagerProvider);
    // A single account storage is shared by clickstream settings, the token request parameter, the
    // account interactor, the auth retrier and the favorites interactor.
    accountStorageProvider = DoubleCheck.provider((Provider) accountManagerStorageFactory);
/* Waits for its classes: remove these two comment lines once they compile.
    clickstreamSettingsProvider =
        DoubleCheck.provider(new ProvideClickstreamSettingsFactory(analyticsConfigModule, accountStorageProvider));
*/
    deviceInfoProvider = DoubleCheck.provider(new DeviceInfoFactory(platformModule, applicationProvider));
    // One toggles storage is shared by storage features, features dependencies and the remote
    // features startup.
    togglesStorageProvider = DoubleCheck.provider(new VersionInfoFactory(contextProvider));
    storageFeaturesProvider =
        DoubleCheck.provider(new FeatureTogglesFactory((Provider) deviceInfoProvider, togglesStorageProvider));
    // Features is read by most bindings below, several of them through raw casts. Because it is
    // scoped, all of them see one Features instance.
    featuresProvider = DoubleCheck.provider(new FeatureFlagsFactory(storageFeaturesProvider, (Provider) deviceInfoProvider));
/* Waits for its classes: remove these two comment lines once they compile.
    clickstreamProcessorsProvider =
        DoubleCheck.provider(new ClickstreamProcessorsFactory((Provider) featuresProvider));
    timeSourceProvider = DoubleCheck.provider(new ProvideTimeSourceFactory(appModule));
    clickstreamTrackerProvider = DoubleCheck.provider(new ClickstreamTrackerFactory(inHouseRecordStorageProvider,
        inHouseSenderProvider, clickstreamSettingsProvider, clickstreamProcessorsProvider, timeSourceProvider,
        (Provider) featuresProvider));
*/
    schedulersProvider = DoubleCheck.provider(new SchedulersFactory(appModule));
/* Waits for its classes: remove these two comment lines once they compile.
    clickstreamAnalyticsTrackerProvider =
        DoubleCheck.provider(new ClickstreamAnalyticsTrackerFactory(clickstreamTrackerProvider, schedulersProvider));
    statsdMemoryStorageProvider = DoubleCheck.provider(StatsdMemoryStorageFactory.InstanceHolder.INSTANCE);
    statsdFileStorageProvider = DoubleCheck.provider(new StatsdFileStorageFactory(applicationProvider));
    statsdSettingsStorageProvider = DoubleCheck.provider(new StatsdSettingsStorageFactory(preferencesProvider));
    statsdConverterProvider = DoubleCheck.provider(StatsdStorageConverterFactory.InstanceHolder.INSTANCE);
    statsdEncryptedStorageProvider = DoubleCheck.provider(new StatsdEncryptedStorageFactory(
        statsdFileStorageProvider, statsdSettingsStorageProvider, statsdConverterProvider, keyProvider));
    statsdRecordStorageProvider = DoubleCheck.provider(
        new StatsdRecordStorageFactory(statsdMemoryStorageProvider, statsdEncryptedStorageProvider));
    statsdEventsApiFactory = new StatsdEventsApiFactory(apiBuilderProvider);
    // Like the in-house sender, this scoped sender is shared between the statsd tracker and the
    // watch dog.
    statsdSenderProvider = DoubleCheck.provider((Provider) statsdEventsApiFactory);
    // SingleCheck memoizes without locking. Concurrent first calls may each run the factory, and
    // one result is kept after that. The session id, device id, crash reporter and analytics HTTP
    // clients use it too. Where a second instance would matter, DoubleCheck gives the locked
    // one-instance guarantee.
    statsdSettingsProvider = SingleCheck.provider(new StatsdSettingsFactory((Provider) featuresProvider));
*/
    buildInfoProvider = DoubleCheck.provider(new BuildInfoFactory(platformModule, applicationProvider));
/* Waits for its classes: remove these two comment lines once they compile.
    sessionIdProviderImplFactory = new SessionIdProviderImplFactory(buildInfoProvider);
    sessionIdProvider = SingleCheck.provider((Provider) sessionIdProviderImplFactory);
    statsdTrackerProvider = DoubleCheck.provider(new StatsdTrackerFactory(statsdRecordStorageProvider,
        statsdSenderProvider, (Provider) featuresProvider, statsdSettingsProvider, sessionIdProvider));
    statsdAnalyticsTrackerProvider =
        DoubleCheck.provider(new StatsdAnalyticsTrackerFactory(statsdTrackerProvider, schedulersProvider));
*/
    MiscModule analyticsConfigModule = new MiscModule();
    appEventsApiKeyProvider = DoubleCheck.provider(new KeyFactory(analyticsConfigModule));
    appEventsAppIdProvider = DoubleCheck.provider(new NullValueFactory(analyticsConfigModule));
    // The device-id provider depends on application, preferences and features.
    // deviceIdValueProvider below wraps it in DoubleCheck, so the id string is computed once under
    // a lock even though the provider object uses SingleCheck.
    deviceIdProvider = SingleCheck.provider(new StorageProvidesFactory(analyticsModule, applicationProvider,
        preferencesProvider, (Provider) featuresProvider));
    deviceIdValueProvider = DoubleCheck.provider(new NameProvidesFactory(analyticsModule, (Provider) deviceIdProvider));
    appEventsClientImplFactory = new AnalyticsSetupFactory(applicationProvider, buildInfoProvider,
        appEventsApiKeyProvider, appEventsAppIdProvider, deviceIdValueProvider);
    appEventsClientProvider = DoubleCheck.provider((Provider) appEventsClientImplFactory);
/* Waits for its classes: remove these two comment lines once they compile.
    appEventsConverterProvider = DoubleCheck.provider(AppEventsConverterFactory.InstanceHolder.INSTANCE);
    appEventsSenderImplFactory = new AppEventsSenderImplFactory(appEventsClientProvider, appEventsConverterProvider);
    appEventsSenderProvider = DoubleCheck.provider((Provider) appEventsSenderImplFactory);
    appEventsTrackerFactory = new AppEventsTrackerFactory(appEventsSenderProvider, schedulersProvider);
    appEventsAnalyticsTrackerProvider = DoubleCheck.provider((Provider) appEventsTrackerFactory);
*/
    adEventsIdProvider = DoubleCheck.provider((Provider) new GlobalTrackerConfigFactory(analyticsConfigModule));
    adEventsMappingProvider =
        DoubleCheck.provider((Provider) new PairListFactory(analyticsConfigModule, featuresProvider));
    adEventsClientImplFactory = new HostFactory(applicationProvider, buildInfoProvider,
        adEventsIdProvider, adEventsMappingProvider);
    adEventsClientProvider = DoubleCheck.provider((Provider) adEventsClientImplFactory);
/* Waits for its classes: remove these two comment lines once they compile.
    adEventsSenderImplFactory = new AdEventsSenderImplFactory(adEventsClientProvider);
    adEventsSenderProvider = DoubleCheck.provider((Provider) adEventsSenderImplFactory);
    adEventsTrackerFactory = new AdEventsTrackerFactory(adEventsSenderProvider, schedulersProvider);
    adEventsAnalyticsTrackerProvider = DoubleCheck.provider((Provider) adEventsTrackerFactory);
*/
    // Unscoped: remoteModule is asked for a new customizer every time okHttpClientProvider builds
    // a client.
    requestCustomizerProvider = new EmptyValueFactory(remoteModule);
    // builder(1, 0) presizes for one individual provider and no collection providers. The
    // resulting set provider is unscoped, so each get() builds a new set from its element
    // providers.
    SetFactory.Builder<HeaderProvider> headerProviders = SetFactory.builder(1, 0);
    headerProviders.addProvider(SettingsScreenFactory.InstanceHolder.INSTANCE);
    headerProvidersProvider = headerProviders.build();
    headersInterceptorProvider = new InterceptorSetFactory(clientFactory, headerProvidersProvider);
    requestLoggerProvider = DoubleCheck.provider(new app.network.di.ConfigFactory(clientFactory));
    // okHttpClientProvider, gsonProvider, httpApiProvider, rpcClientProvider,
    // resultDeserializerProvider and apiProvider are all unscoped. Each apiProvider.get()
    // therefore builds a whole new client chain, and each scoped consumer holds the chain it
    // received when it was first created.
    okHttpClientProvider = new app.network.di.OkHttpClientFactory(clientFactory, requestCustomizerProvider,
        headersInterceptorProvider, requestLoggerProvider);
    gsonProvider = new SettingsFactory(gsonModule);
    httpApiProvider = new ClientFactory(apiModule, okHttpClientProvider, gsonProvider, (Provider) featuresProvider);
/* Waits for its classes: remove these two comment lines once they compile.
    deviceParamProvider = new DeviceProviderFactory(deviceInfoProvider);
*/
    releaseParamProvider = new HelperFactory((Provider) deviceInfoProvider);
    appPreferencesProvider = DoubleCheck.provider(
        new RepositoryProvider(preferencesModule, sharedPreferencesProvider, gsonProvider));
/* Waits for its classes: remove these two comment lines once they compile.
    regionProvider = new RegionProviderFactory(appPreferencesProvider);
*/
    versionParamProvider = new QueryFactory((Provider) buildInfoProvider);
    tokenParamProvider = new NetworkFactory(accountStorageProvider);
    // The platform and time zone factories are shared INSTANCE holders. Release reads the scoped
    // device info, version and OS version the build info, the guest id the shared preferences, and
    // the token the scoped account storage. The request params are rebuilt on each get().
    requestParamsProvider = new RootFactory((Provider) EntryFactory.InstanceHolder.INSTANCE,
        (Provider) versionParamProvider, (Provider) releaseParamProvider, (Provider) deviceIdProvider,
        () -> new GuestInteractor(sharedPreferencesProvider.get()),
        (Provider) app.inject.data.repo.KeyFactory.InstanceHolder.INSTANCE,
        (Provider) new CacheStoreFactory(buildInfoProvider), (Provider) tokenParamProvider);
    rpcClientProvider = new RetrofitFactory(apiModule, httpApiProvider, requestParamsProvider);
    resultDeserializerProvider = new ServiceFactory(gsonModule, gsonProvider);
    apiProvider = new ApiFactory(apiModule, rpcClientProvider, resultDeserializerProvider);
    socialTypeConverterProvider = DoubleCheck.provider(app.account.ServiceFactory.InstanceHolder.instance);
    resourcesProvider = new ResourcesFactory(appModule);
    errorConverterProvider = new ErrorConverterFactory(apiModule, resourcesProvider);
    // Being scoped, the account interactor is built once and keeps the single TalvotroApi it got
    // from apiProvider at that time.
    accountInteractorProvider = DoubleCheck.provider(new SessionProvider(authModule, apiProvider,
        schedulersProvider, featuresProvider, accountStorageProvider, socialTypeConverterProvider,
        appPreferencesProvider, errorConverterProvider));
/* Waits for its classes: remove these two comment lines once they compile.
    eventsRepositoryImplFactory =
        new EventsRepositoryImplFactory(schedulersProvider, accountInteractorProvider, apiProvider);
    // Scoped, so the server events tracker and anything else asking for EventsRepository share one
    // repository.
    eventsRepositoryProvider = DoubleCheck.provider((Provider) eventsRepositoryImplFactory);
    serverEventsTrackerFactory = new ServerEventsTrackerFactory(eventsRepositoryProvider, schedulersProvider);
    serverAnalyticsTrackerProvider = DoubleCheck.provider((Provider) serverEventsTrackerFactory);
    // Five individual providers, all DoubleCheck. Every set this provider returns holds the same
    // five tracker instances. Adding a tracker means adding its provider here and raising the
    // presize count.
    SetFactory.Builder<AnalyticsTracker> analyticsTrackers = SetFactory.builder(5, 0);
    analyticsTrackers.addProvider(clickstreamAnalyticsTrackerProvider);
    analyticsTrackers.addProvider(statsdAnalyticsTrackerProvider);
    analyticsTrackers.addProvider(appEventsAnalyticsTrackerProvider);
    analyticsTrackers.addProvider(adEventsAnalyticsTrackerProvider);
    analyticsTrackers.addProvider(serverAnalyticsTrackerProvider);
    analyticsTrackersProvider = analyticsTrackers.build();
    // Analytics is scoped, so it is built once. The tracker set it receives is the one produced at
    // that moment.
    analyticsProvider = DoubleCheck.provider(
        new ProvideAnalyticsFactory(analyticsModule, analyticsTrackersProvider, (Provider) featuresProvider));
    activityRouterProvider = DoubleCheck.provider(ActivityRouterFactory.InstanceHolder.INSTANCE);
*/
    crashReporterImplFactory = new WrapperFactory((Provider) featuresProvider);
    // The crash reporter depends only on features and is memoized with SingleCheck.
    crashReporterProvider = SingleCheck.provider((Provider) crashReporterImplFactory);
/* Waits for its classes: remove these two comment lines once they compile.
    appNavigatorFactory = new AppNavigatorFactory(contextProvider);
    navigatorProvider = DoubleCheck.provider((Provider) appNavigatorFactory);
*/
    pushRepositoryImplFactory =
        (Provider) new TalvotroServiceProvider(apiProvider, (Provider) schedulersProvider, appPreferencesProvider);
    pushRepositoryProvider = DoubleCheck.provider((Provider) pushRepositoryImplFactory);
    appIntentsFactory = new app.di.ServiceFactory(contextProvider, featuresProvider);
    intentFactoryProvider = DoubleCheck.provider((Provider) appIntentsFactory);
    debugActivityIntentFactoryProvider = (Provider) new app.di.ContextFactory(contextProvider);
    authRetrierFactory =
        new ApiClientFactory(errorConverterProvider, accountInteractorProvider, accountStorageProvider);
    authRetryHandlerProvider = DoubleCheck.provider((Provider) authRetrierFactory);
    // The analytics: clickstream events and StatsD metrics are stored for their send tasks, and
    // category/action events go to Google Analytics; Analytics hands every event to each tracker.
    inHouseRecordStorageProvider = DoubleCheck.provider(() -> new StatsdRecordStorage<>(100));
    statsdRecordStorageProvider = DoubleCheck.provider(() -> new StatsdRecordStorage<>(100));
    statsdConfigProvider = DoubleCheck.provider(() -> new StatsdConfig(
        featuresProvider.get().getStatsdUrl().getValue().isEmpty()
            ? ((app.device.DeviceInfo2) deviceInfoProvider.get()).getStatsdUrl()
            : featuresProvider.get().getStatsdUrl().getValue()));
    clickstreamAnalyticsTrackerProvider = DoubleCheck.provider(
        () -> new ClickstreamAnalyticsTracker(inHouseRecordStorageProvider.get(), featuresProvider.get()));
    statsdAnalyticsTrackerProvider =
        DoubleCheck.provider(() -> new StatsdAnalyticsTracker(statsdRecordStorageProvider.get()));
    adEventsAnalyticsTrackerProvider = DoubleCheck.provider(() -> new GoogleAnalyticsTracker(
        GoogleAnalytics.getInstance(contextProvider.get()).newTracker(
            contextProvider.get().getString(ru.talvotro.R.string.ga_tracking_id))));
    // The events the server logs itself (Item.LogEventV1): LogEventEffect follows the tracked
    // events and sends each LogEvent through the EventLogger.
    Provider<AnalyticsTracker> logEventsTrackerProvider = DoubleCheck.provider(() -> {
      io.reactivex.subjects.PublishSubject<app.clickstream.Event> events = io.reactivex.subjects.PublishSubject.create();
      ((app.analytics.LogEventEffect) new app.analytics.ScreenControllerFactory(() -> new app.analytics.EventLogger(
          schedulersProvider.get(), accountInteractorProvider.get(), apiProvider.get()), (Provider) schedulersProvider).get())
          .subscribe(events, error -> kotlin.Unit.INSTANCE);
      return (AnalyticsTracker) event -> {
        if (event instanceof app.clickstream.Event) events.onNext((app.clickstream.Event) event);
      };
    });
    SetFactory.Builder<AnalyticsTracker> analyticsTrackers = SetFactory.builder(4, 0);
    analyticsTrackers.addProvider(clickstreamAnalyticsTrackerProvider);
    analyticsTrackers.addProvider(statsdAnalyticsTrackerProvider);
    analyticsTrackers.addProvider(adEventsAnalyticsTrackerProvider);
    analyticsTrackers.addProvider(logEventsTrackerProvider);
    analyticsTrackersProvider = analyticsTrackers.build();
    analyticsProvider = DoubleCheck.provider(() -> new p1.c.a.i.c(analyticsTrackersProvider.get()));
    // When the app goes to the background, the watch dog has both transports schedule their send
    // tasks.
    // The job manager keeps the send tasks by tag; its runner makes each run's task anew through the app's
    // ShortTaskFactoryImpl and hands failures to its ShortTaskErrorHandler.
    JobModule jobModule = new JobModule();
    shortTaskSchedulerProvider = DoubleCheck.provider((Provider) new StorageFactory(jobModule, applicationProvider,
        DoubleCheck.provider((Provider) new RatingsFactory(jobModule, (Provider) app.inject.core.ItemFactory.InstanceHolder.INSTANCE,
            (Provider) app.inject.core.cache.CacheEntryFactory.InstanceHolder.INSTANCE))));
    clickstreamFlusherProvider = DoubleCheck.provider((Provider) new CacheItemFactory(shortTaskSchedulerProvider));
    statsdFlusherProvider = DoubleCheck.provider((Provider) new NetworkItemFactory(shortTaskSchedulerProvider));
    watchDogProvider = DoubleCheck.provider(() -> appModule.provideWatchDog(
        DoubleCheck.lazy(clickstreamFlusherProvider), DoubleCheck.lazy(statsdFlusherProvider)));
    watchDogTaskProvider = DoubleCheck.provider(() -> appModule.provideAnalyticsTask(watchDogProvider.get()));
    // The toggles fetched at start go to the same toggle storage that Features reads.
    toggleMonitorProvider = DoubleCheck.provider((Provider) new AnalyticsManagerFactory((Provider) storageFeaturesProvider,
        schedulersProvider, (Provider) analyticsProvider, buildInfoProvider));
    remoteFeaturesSourceProvider = DoubleCheck.provider((Provider) new SearchRepositoryFactory(apiProvider));
    remoteFeaturesStartupProvider = DoubleCheck.provider((Provider) new SearchControllerFactory(featuresProvider,
        togglesStorageProvider, toggleMonitorProvider, remoteFeaturesSourceProvider,
        (Provider) new ServiceHolderFactory((Provider) analyticsProvider, buildInfoProvider)));
    // The viewed-adverts database and DAO are scoped. The manager and the viewed-adverts
    // initializer share one DAO.
    mitaBexDbProvider = DoubleCheck.provider(new MitaBexDatabaseProvider(contextProvider));
    mitaBexDaoProvider = DoubleCheck.provider(new ViewedAdvertDaoProvider(mitaBexDbProvider));
    mitaBexEventsProvider = DoubleCheck.provider((Provider) MitaBexPresenterFactory.SingletonHolder.INSTANCE);
    // The manager factory is bare, but it is wrapped below as the scoped MitaBexRepository.
    // That scoped repository is what the favorites interactor and mitaBexRepository()
    // return.
    mitaBexManagerFactory = new MitaBexServiceFactory(mitaBexDaoProvider,
        mitaBexEventsProvider, schedulersProvider);
    mitaBexRepositoryProvider = DoubleCheck.provider((Provider) mitaBexManagerFactory);
/* Waits for its classes: remove these two comment lines once they compile.
    // This client is built from build info alone. The intercepting client below adds the
    // interceptor set. StatsdNetworkClient receives both clients.
    analyticsHttpClientProvider = SingleCheck.provider(OkHttpClientFactory.create(buildInfoProvider));
    // builder(0, 1) has no individual providers and one collection provider. The interceptor set
    // is whatever collection AnalyticsInterceptorsFactory supplies, and it is empty when that
    // collection is empty.
    SetFactory.Builder<Interceptor> analyticsInterceptors = SetFactory.builder(0, 1);
    analyticsInterceptors.addCollectionProvider(AnalyticsInterceptorsFactory.InstanceHolder.INSTANCE);
    analyticsInterceptorsProvider = analyticsInterceptors.build();
    interceptingHttpClientProvider = SingleCheck.provider(
        new InterceptingOkHttpClientFactory(buildInfoProvider, analyticsInterceptorsProvider));
    statsdNetworkClientProvider = SingleCheck.provider(new StatsdNetworkClientFactory((Provider) featuresProvider,
        buildInfoProvider, analyticsHttpClientProvider, interceptingHttpClientProvider));
    // The watch dog receives the same scoped in-house and statsd senders as the trackers, and its
    // startup task wraps this one watch dog.
    watchDogProvider = DoubleCheck.provider(
        new ProvideWatchDogFactory(appModule, inHouseSenderProvider, statsdSenderProvider));
    watchDogTaskProvider = DoubleCheck.provider(new ProvideWatchDogTaskFactory(appModule, watchDogProvider));
    loggingTaskProvider = DoubleCheck.provider(LoggingTaskFactory.InstanceHolder.INSTANCE);
*/
    appLinkResolverFactory = (Provider) new app.di.WrapperFactory(intentFactoryProvider);
    linkResolverProvider = DoubleCheck.provider((Provider) appLinkResolverFactory);
    pushInitializerFactory = (Provider) new ScreenFactory((Provider) analyticsProvider, (Provider) featuresProvider, pushRepositoryProvider,
        appPreferencesProvider, linkResolverProvider);
    pushTaskProvider = DoubleCheck.provider((Provider) pushInitializerFactory);
    // Firebase's tokens: the handler stores each and registers it; its parser and presenter are the service's.
    pushTokenRegistrarProvider = DoubleCheck.provider(() -> new app.notifications.di.PushTokenHandler(featuresProvider.get(),
        (ru.talvotro.push.PushParser) new app.notifications.di.DataSourceProvider(gsonProvider, (Provider) analyticsProvider).get(),
        pushRepositoryProvider.get(), appPreferencesProvider.get(),
        (app.notifications.di.NotificationInteractor) new app.notifications.di.NotificationHelperProvider(contextProvider,
            new app.notifications.di.ResourceWrapperProvider(resourcesProvider),
            new app.notifications.component.NotificationManagerProvider(applicationProvider), intentFactoryProvider).get()));
    errorHandlerTaskProvider = DoubleCheck.provider(ControllerFactory.InstanceHolder.INSTANCE);
    schedulerTaskProvider = DoubleCheck.provider(RouterFactory.InstanceHolder.INSTANCE);
    // Five startup tasks, each DoubleCheck, so repeated gets of the set yield the same task
    // objects. The count must grow with any added task.
    SetFactory.Builder<StartupTask> startupTasks = SetFactory.builder(5, 0);
    startupTasks.addProvider(pushTaskProvider);
/* Waits for its classes: remove these two comment lines once they compile.
    startupTasks.addProvider(loggingTaskProvider);
*/
    startupTasks.addProvider(watchDogTaskProvider);
    startupTasks.addProvider(errorHandlerTaskProvider);
    startupTasks.addProvider(schedulerTaskProvider);
    startupTasksProvider = startupTasks.build();
    analyticsInitializerFactory = new CoordinatorFactory((Provider) appEventsClientProvider, (Provider) adEventsClientProvider);
    analyticsInitializerProvider = DoubleCheck.provider((Provider) analyticsInitializerFactory);
/* Waits for its classes: remove these two comment lines once they compile.
    loggerInitializerProvider = DoubleCheck.provider(LoggerInitializerFactory.InstanceHolder.INSTANCE);
*/
    // The debug flag is derived from appModule and features, and it is read once because it is
    // scoped.
    debugEnabledProvider = DoubleCheck.provider(new MapperFactory(appModule, featuresProvider));
    buildInfoInitializerFactory = new ThrottlerFactory((Provider) buildInfoProvider, debugEnabledProvider);
    buildInfoInitializerProvider = DoubleCheck.provider((Provider) buildInfoInitializerFactory);
/* Waits for its classes: remove these two comment lines once they compile.
    featuresDependenciesProvider =
        DoubleCheck.provider(new ProvideFeaturesDependenciesFactory(deviceInfoProvider, togglesStorageProvider));
    // The toggles manager reports through the scoped Analytics. Creating it therefore also builds
    // every analytics tracker.
    togglesManagerProvider = DoubleCheck.provider(new ProvideTogglesManagerFactory(featuresDependenciesProvider,
        schedulersProvider, analyticsProvider, buildInfoProvider));
    remoteFeaturesSourceFactory = new ApiRemoteFeaturesSourceFactory(apiProvider);
    remoteFeaturesSourceProvider = DoubleCheck.provider((Provider) remoteFeaturesSourceFactory);
    togglesAnalyticsFactory = new TogglesAnalyticsFactory(analyticsProvider, buildInfoProvider);
    // The remote features startup uses the same toggles storage that Features reads, so toggles it
    // applies are visible through that storage to Features.
    remoteFeaturesStartupFactory = new RemoteFeaturesStartupFactory(featuresProvider, togglesStorageProvider,
        togglesManagerProvider, remoteFeaturesSourceProvider, togglesAnalyticsFactory);
    remoteFeaturesStartupProvider = DoubleCheck.provider((Provider) remoteFeaturesStartupFactory);
*/
    // The migration database and favorite DAO are unscoped, so each get() calls the module again.
    // The migration initializer is scoped, which means this chain is resolved once when the
    // initializer is first built.
    DatabaseModule favoritesDatabaseModule = new DatabaseModule();
    migrationDbProvider = new MigrationDatabaseFactory(favoritesDatabaseModule, contextProvider);
    favoriteDaoProvider = new FavouriteDaoFactory(favoritesDatabaseModule, migrationDbProvider);
    favoritesRepositoryFactory = (Provider) new FavoritesApiFactory(apiProvider, schedulersProvider);
    // The favorites interactor is unscoped: the migrator and each screen get their own.
    favoritesInteractorProvider = (Provider) FavoritesPresenterFactory.create((Provider) analyticsProvider, schedulersProvider,
        accountInteractorProvider, accountStorageProvider, (Provider) authRetryHandlerProvider,
        mitaBexRepositoryProvider, favoritesRepositoryFactory);
    favoritesMigratorProvider = new ManagerFactory(favoritesDatabaseModule, favoriteDaoProvider,
        (Provider) schedulersProvider, appPreferencesProvider, (Provider) favoritesInteractorProvider);
    migrationInitializerFactory = new NavigatorFactory(favoritesMigratorProvider, featuresProvider);
    migrationInitializerProvider = DoubleCheck.provider((Provider) migrationInitializerFactory);
    launchCounterInitializerFactory = new ResultFactory(appPreferencesProvider, featuresProvider);
    launchCounterInitializerProvider = DoubleCheck.provider((Provider) launchCounterInitializerFactory);
    mitaBexInitializerFactory = new ObserverFactory(mitaBexDaoProvider);
    mitaBexInitializerProvider = DoubleCheck.provider((Provider) mitaBexInitializerFactory);
    // Seven initializers, all DoubleCheck. The presize count must track the number of addProvider
    // calls below.
    SetFactory.Builder<AppInitializer> appInitializers = SetFactory.builder(7, 0);
    appInitializers.addProvider(analyticsInitializerProvider);
/* Waits for its classes: remove these two comment lines once they compile.
    appInitializers.addProvider(loggerInitializerProvider);
*/
    appInitializers.addProvider(buildInfoInitializerProvider);
    appInitializers.addProvider(remoteFeaturesStartupProvider);
    appInitializers.addProvider(launchCounterInitializerProvider);
    appInitializers.addProvider(mitaBexInitializerProvider);
    appInitializers.addProvider(migrationInitializerProvider);
    appInitializersProvider = appInitializers.build();
    // AppStartup is scoped, so the startup task set and initializer set are taken once, when it is
    // first built. Tasks added to the graph later are not seen by an existing AppStartup.
    appStartupProvider = DoubleCheck.provider(new RatingSetFactory(appModule, startupTasksProvider,
        appInitializersProvider, schedulersProvider));
  }

  @Override
  public AccountInteractor getAccountInteractor() {
    return accountInteractorProvider.get();
  }

  @Override
  public AccountStorage accountStorage() {
    return accountStorageProvider.get();
  }

  @Override
  public Routable activityIntentFactory() {
    return intentFactoryProvider.get();
  }
/* Waits for its classes: remove these two comment lines once they compile.

*/
  @Override
  public p1.c.a.i.c analytics() {
    return analyticsProvider.get();
  }

  public CrashReporter crashReporter() {
    // SingleCheck-backed.
    return crashReporterProvider.get();
  }

  @Override
  public AppNavigator sendSettings() {
    return featuresProvider.get();
  }

  @Override
  public BuildInfo buildInfo() {
    return buildInfoProvider.get();
  }

  @Override
  public p1.c.a.v.a deviceIdProvider() {
    return (p1.c.a.v.a) deviceIdProvider.get();
  }

  @Override
  public StatsdRecordStorage<JsonObject> clickstreamStorage() {
    return inHouseRecordStorageProvider.get();
  }

  @Override
  public Application getApplication() {
    return applicationProvider.get();
  }

  @Override
  public p1.c.a.a0.x0.a preferences() {
    return preferencesProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public FavoritesBridge favoritesBridge() {
    return favoritesInteractorProvider.get();
  }

  @Override
  public TalvotroApi getTalvotroApi() {
    // Assembles a new API instance on every call.
    remoteModule.provideEmptyStorage();
    // The header set is a one-element set holding a newly constructed DefaultHeaderProvider,
    // matching the single entry registered in headerProviders, but it is built directly instead of
    // through headerProvidersProvider.
    Interceptor interceptor =
        clientFactory.provideHeadersInterceptor(Collections.singleton(new CsrfHeaderProvider()));
    Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    OkHttpClient client = clientFactory.provideOkHttpClient(null, interceptor, requestLoggerProvider.get());
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    // Gson comes from a direct provideGson call instead of gsonProvider. A second call is made for
    // the deserializer below, so HttpApi and the deserializer each get the result of their own
    // call.
    HttpApi httpApi =
        apiModule.provideHttpApi(client, SettingsFactory.provideSettings(gsonModule), featuresProvider.get());
    Preconditions.checkNotNull(httpApi, "Cannot return null from a non-@Nullable @Provides method");
    // The request params are the ones requestParamsProvider builds.
    p1.c.a.s.a.b<com.google.gson.JsonElement> rpcClient =
        apiModule.provideRpcClient(httpApi, requestParamsProvider.get());
    Preconditions.checkNotNull(rpcClient, "Cannot return null from a non-@Nullable @Provides method");
    GsonResultDeserializer deserializer =
        gsonModule.provideGsonDeserializer(SettingsFactory.provideSettings(gsonModule));
    Preconditions.checkNotNull(deserializer, "Cannot return null from a non-@Nullable @Provides method");
    // This instance is separate from the ones apiProvider hands to the account interactor, push
    // repository, favorites and remote features source. Any state held inside TalvotroApi is
    // therefore not shared with them.
    TalvotroApi api = apiModule.createApi(rpcClient, deserializer);
    Preconditions.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }

  @Override
  public Provider<app.notifications.di.PushTokenHandler> getPushTokenRegistrarProvider() {
    return pushTokenRegistrarProvider;
  }

  @Override
  public AppNavigator features() {
    return featuresProvider.get();
  }
/* Waits for its classes: remove these two comment lines once they compile.

  @Override
  public ActivityRouter activityRouter() {
    return activityRouterProvider.get();
  }

*/
  @Override
  public Gson getGson() {
    // Calls the module on every request instead of caching. Whether callers share one Gson depends
    // on GsonModule.
    return SettingsFactory.provideSettings(gsonModule);
  }

  @Override
  public AppPreferences appPreferences() {
    return appPreferencesProvider.get();
  }

  @Override
  public Resources getResources() {
    // Resolved through the module on each call, like getGson().
    return ResourcesFactory.proxyProvideResources(appModule);
  }

  @Override
  public Schedulers getSchedulers() {
    return schedulersProvider.get();
  }

  @Override
  public AuthRetrier getAuthRetrier() {
    return authRetryHandlerProvider.get();
  }

  @Override
  public TypedErrorThrowableConverter getErrorConverter() {
    // A new converter is built on each call. errorConverterProvider is unscoped as well, so the
    // auth retrier and account interactor each hold their own converter.
    TypedErrorThrowableConverter converter =
        apiModule.provideErrorConverter(ResourcesFactory.proxyProvideResources(appModule));
    Preconditions.checkNotNull(converter, "Cannot return null from a non-@Nullable @Provides method");
    return converter;
  }

  @Override
  public MitaBexEvents mitaBexEvents() {
    return mitaBexEventsProvider.get();
  }

  @Override
  public MitaBexRepository mitaBexRepository() {
    return mitaBexRepositoryProvider.get();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The component-dependencies map that the Application hands out: every XxxDependencies key that
   * a screen or job asks for, each bound to this component. A part adds its key with one put line
   * (and the interface to AppComponent's list).
   */
  public Map<Class<? extends Scope>, Scope> components() {
    return MapBuilder.<Class<? extends Scope>, Scope>newMapBuilder(29)
        .put(app.core.auth.login.di.LoginDependencies.class, this)
        .put(app.core.auth.resetpassword.di.ResetPasswordDependencies.class, this)
        .put(app.factories.component.RegionDependencies.class, this)
        .put(app.favorites.di.FavoritesDependencies.class, this)
        .put(app.feature.component.SavedSearchComponent.class, this)
        .put(app.inject.di.clickstream.ClickStreamSendDependencies.class, this)
        .put(app.inject.di.statsd.StatsdSendDependencies.class, this)
        .put(app.location.di.component.LocationDependencies.class, this)
        .put(app.other.ui.di.OtherDependencies.class, this)
        .put(app.search.filter.di.MainFiltersDependencies.class, this)
        .put(app.search.viewmodel.SearchDependencies.class, this)
        .put(ru.talvotro.advert.advert.di.AdvertDependencies.class, this)
        .put(ru.talvotro.advert.complain.di.ComplainDependencies.class, this)
        .put(ru.talvotro.advert.gallery.di.GalleryDependencies.class, this)
        .put(ru.talvotro.advert.local_reviews.di.SolvoLixDependencies.class, this)
        .put(ru.talvotro.advert.panorama.di.PanoramaDependencies.class, this)
        .put(ru.talvotro.auth.di.AuthDependencies.class, this)
        .put(ru.talvotro.auth.start_registration.di.StartRegistrationDependencies.class, this)
        .put(ru.talvotro.bottom_navigation.di.BottomNavigationDependencies.class, this)
        .put(ru.talvotro.contact_us.di.ContactUsDependencies.class, this)
        .put(ru.talvotro.contact_us.rate_this_app.di.RatingFeedbackDependencies.class, this)
        .put(ru.talvotro.filters.all_filters.di.FiltersDependencies.class, this)
        .put(ru.talvotro.other.di.FeedbackDependencies.class, this)
        .put(ru.talvotro.push.di.MessagingDependencies.class, this)
        .put(ru.talvotro.reviews.single_rating.di.SingleRatingDependencies.class, this)
        .put(ru.talvotro.saved_search.change_saved_search.redesign.di.ChangeSavedSearchFiltersDependencies.class, this)
        .put(ru.talvotro.saved_search.result.di.SavedSearchResultDependencies.class, this)
        .put(ru.talvotro.saved_search.settings.di.SavedSearchSettingsDependencies.class, this)
        .put(ru.talvotro.static_page.di.StaticPageDependencies.class, this)
        .put(ru.talvotro.web_view.di.WebViewDependencies.class, this)
        .build();
  }

  public static final class Builder {
    private FeaturesModule appModule;
    private ApiModule apiModule;
    private GsonModule gsonModule;
    private HttpClientModule clientFactory;
    private NullStorageProvider remoteModule;
    private PreferencesModule preferencesModule;
    private AuthModule authModule;
    private InjectionModule analyticsModule;
    private AppServicesModule platformModule;

    private Builder() {
    }

    public Builder appModule(FeaturesModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent2 build() {
      Preconditions.checkBuilderRequirement(appModule, FeaturesModule.class);
      if (apiModule == null) {
        apiModule = new ApiModule();
      }
      if (gsonModule == null) {
        gsonModule = new GsonModule();
      }
      if (clientFactory == null) {
        clientFactory = new HttpClientModule();
      }
      if (remoteModule == null) {
        remoteModule = new NullStorageProvider();
      }
      if (preferencesModule == null) {
        preferencesModule = new PreferencesModule();
      }
      if (authModule == null) {
        authModule = new AuthModule();
      }
      if (analyticsModule == null) {
        analyticsModule = new InjectionModule();
      }
      if (platformModule == null) {
        platformModule = new AppServicesModule();
      }
      return new AppComponent2(appModule, authModule, preferencesModule, analyticsModule, apiModule, gsonModule,
          clientFactory, platformModule, remoteModule, this);
    }
  }
}

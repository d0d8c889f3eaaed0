package app.di2

import app.AppNavigator
import app.di.AppDependencies
import app.di.modules.AnalyticsLifecycleInitializer
import app.di.modules.AppInitializer
import app.di.modules.StartupTask
import app.clickstream.network.StatsdSender
/* Waits for its classes: remove these two comment lines once they compile.
import app.time.TimeSource
import app.ui.res.KeyProvider
import app.ui.res.KeyProviderImpl
*/
import app.ui.res.Schedulers
import app.ui.res.SchedulersImpl
import com.fenrozo.android.analytics.inhouse_transport.InHouseAnalyticsWatchDog
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.talvotro.TalvotroApp

/**
 * Holds the application instance so the startup binding can hand it to AppDependencies.
 */
@Module
class FeaturesModule(@JvmField val application: TalvotroApp) {
    /**
     * Read once, on first injection; being a singleton, the value stays fixed after that. The
     * binding is unqualified, so it answers every plain Boolean request.
     */
    @Provides
    @Singleton
    fun provideRedesignEnabled(features: AppNavigator): Boolean {
        return features.redesignEnabled.value
    }

    @Provides
    @Singleton
    fun provideSchedulers(): Schedulers = SchedulersImpl()

/* Waits for its classes: remove these two comment lines once they compile.
    /**
     * TimeSource is used as a value, so it is a Kotlin object and every injection gets that one
     * instance.
     */
    @Provides
    @Singleton
    fun provideStatsSource(): TimeSource = TimeSource

    @Provides
    @Singleton
    fun provideTaskScheduler(): KeyProvider = KeyProviderImpl()
*/

    @Provides
    @Singleton
    fun provideAppInitializer(
        tasks: Set<@JvmSuppressWildcards StartupTask>,
        backgroundTasks: Set<@JvmSuppressWildcards AppInitializer>,
        schedulers: Schedulers
    ): AppDependencies =
        AppDependencies(application, tasks, backgroundTasks, schedulers)

    /**
     * Both senders are Lazy, so none is created until the watchdog asks for it; the list order is
     * statsd, then clickstream.
     */
    @Provides
    @Singleton
    fun provideWatchDog(
        clickstream: Lazy<StatsdSender>,
        statsd: Lazy<StatsdSender>
    ): InHouseAnalyticsWatchDog =
        InHouseAnalyticsWatchDog(
            listOf(
                statsd, clickstream
            )
        )

    @Provides
    @Singleton
    fun provideAnalyticsTask(dog: InHouseAnalyticsWatchDog): StartupTask =
        AnalyticsLifecycleInitializer(
            dog
        )
}

package ru.talvotro

import app.context.AppContextHolder
import app.di.BackgroundTaskRunner
import app.di.ErrorLogger
import app.di2.AppComponent2
import app.di2.FeaturesModule
import app.injection.ComponentProvider
import app.injection.Scope
import com.fenrozo.android.toggles.DefaultToggle
import io.reactivex.Observable
import p1.c.a.f
import ru.talvotro.android.App

/**
 * The Application. It builds the one app component, hands out its component-dependencies map to
 * the screens and jobs, runs the startup tasks and initializers that the component lists, and
 * keeps serving the legacy static helpers of [App].
 */
class TalvotroApp : App(), ComponentProvider {

    lateinit var component: AppComponent2
        private set

    override val components: Map<Class<out Scope>, Scope> by lazy { component.components() }

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.current = AppContextHolder(this)
        component = AppComponent2.builder().appModule(FeaturesModule(this)).build()
        // The API base URL is the setting api_base_url: the backend stand-in on this machine.
        val apiBaseUrl = getString(R.string.api_base_url)
        component.features().addFeatureTransformer { toggle ->
            if (toggle.key == f.API_BASE_URL) DefaultToggle(toggle.key, apiBaseUrl, toggle.isRemote()) else toggle
        }
        // Startup tasks run at once on the main thread; initializers run on the io scheduler.
        val startup = component.appStartupProvider.get()
        startup.startupTasks.forEach { it.initialize(this) }
        Observable.fromIterable(startup.backgroundTasks)
            .subscribeOn(startup.schedulers.io())
            .subscribe(BackgroundTaskRunner<Any>(startup), ErrorLogger)
    }
}

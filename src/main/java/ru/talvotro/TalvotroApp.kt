package ru.talvotro

import app.context.AppContextHolder
import app.di2.AppComponent2
import app.injection.ComponentProvider
import app.injection.Scope
import ru.talvotro.android.App

/**
 * The Application. It builds the one app component, hands out its component-dependencies map to
 * the screens and jobs, and keeps serving the legacy static helpers of [App].
 */
class TalvotroApp : App(), ComponentProvider {

    lateinit var component: AppComponent2
        private set

    override val components: Map<Class<out Scope>, Scope> by lazy { component.components() }

    override fun onCreate() {
        super.onCreate()
        AppContextHolder.current = AppContextHolder(this)
        component = AppComponent2.builder().build()
    }
}

package app.inject.di

import android.content.Context
import app.injection.ComponentProvider
import app.injection.Scope

/**
 * The component-dependencies map of the Application that [context] belongs to: each
 * XxxDependencies class a screen or job asks for, mapped to the app component.
 */
fun componentDependencies(context: Context): Map<Class<out Scope>, Scope> =
    (context.applicationContext as ComponentProvider).components

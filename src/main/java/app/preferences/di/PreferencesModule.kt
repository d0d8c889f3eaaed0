/*
 * Dagger module that provides the default SharedPreferences as a singleton, plus two wrappers over
 * that same instance: PreferencesImpl for Preferences and SharedAppPreferences for AppPreferences.
 * Because both wrap one file, a value written through either, or through their raw
 * sharedPreferences, is visible to the other.
 */
package app.preferences.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.preferences.AppPreferences
import app.preferences.SharedAppPreferences
import com.google.gson.Gson
import p1.c.a.a0.x0.a as Preferences
import core.common.preferences.PreferencesImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class PreferencesModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(context: Context): SharedPreferences {
        // The default preferences file depends only on the app's package, so any Context of the
        // app yields the same file.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Provides
    @Singleton
    fun provideKeyValueStorage(sharedPreferences: SharedPreferences): Preferences {
        return PreferencesImpl(sharedPreferences)
    }

    @Provides
    @Singleton
    fun provideAppPreferences(sharedPreferences: SharedPreferences, gson: Gson): AppPreferences {
        return SharedAppPreferences(
                sharedPreferences,
                gson
        )
    }
}

package app.factories.component;

import app.di2.AppComponent2;

import app.preferences.AppPreferences;

import javax.inject.Provider;

public class SettingsProvider implements Provider<AppPreferences> {

    public final RegionDependencies component;

    public SettingsProvider(RegionDependencies component) {
        this.component = component;
    }

    @Override
    public AppPreferences get() {
        // The preferences come from getCookieStorage(), and the cast needs component to be an
        // AppComponent2.
        AppPreferences preferences = ((AppComponent2) component).appPreferences();
        p1.i.a.c.f.l.r.b.b(preferences, "Cannot return null from a non-@Nullable component method");
        return preferences;
    }
}
